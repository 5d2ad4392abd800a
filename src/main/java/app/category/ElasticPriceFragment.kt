/*
 * Holds one price entry from a GraphQL fragment, with required amounts, optional validity dates
 * and a business reference, and converts it in both directions. The companion's invoke reads a
 * ResponseReader into an instance, and marshaller writes an instance back out. Both address fields
 * by their index in the companion's FIELDS, so that array's order must agree with the constructor
 * and with both methods.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.api.graphql.CustomType
import app.api.graphql.ActionType

data class ElasticPriceFragment(
    val __typename: String,
    val priceType: Int,
    val unitTax: Double,
    val unit: Double,
    val munitTax: Double,
    val munit: Double,
    val packTax: Double,
    val pack: Double,
    val validityFrom: Any?,
    val validityTo: Any?,
    val business: Business
) {
    /** Writes the fragment's fields back in the order of FIELDS (Apollo's generated fragments do). */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // priceType is stored as an Int but sent as the enum's name. For example, 2 is written as
        // ActionType.toName(2) and read back as 2, because the reader checks 1, 2 and 3 in that
        // order.
        writer.writeString(FIELDS[1], ActionType.toName(priceType))
        writer.writeDouble(FIELDS[2], unitTax)
        writer.writeDouble(FIELDS[3], unit)
        writer.writeDouble(FIELDS[4], munitTax)
        writer.writeDouble(FIELDS[5], munit)
        writer.writeDouble(FIELDS[6], packTax)
        writer.writeDouble(FIELDS[7], pack)
        // Indices 8 and 9 are the only forCustomType entries, which is why only they are cast to
        // CustomTypeField; moving them within FIELDS would make these casts throw.
        writer.writeCustom(FIELDS[8] as ResponseField.CustomTypeField, validityFrom)
        writer.writeCustom(FIELDS[9] as ResponseField.CustomTypeField, validityTo)
        // The nested business is written with Business.FIELDS, mirroring the lambda that the
        // reader passes to readObject.
        writer.writeObject(FIELDS[10], ResponseFieldMarshaller.invoke { businessWriter ->
            businessWriter.writeString(Business.FIELDS[0], business.__typename)
            businessWriter.writeInt(Business.FIELDS[1], business.id_business)
        })
    }

    data class Business(
        val __typename: String,
        val id_business: Int
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id_business", "id_business", null, false, null)
            )
        }
    }

    /**
     * The named companion's operator invoke lets the companion be called like a function to turn a
     * reader into an instance.
     */
    companion object ElasticPriceReader {
        /**
         * with(ElasticPriceFragment) makes the companion the receiver, so FIELDS below resolves to
         * it. Every read except the two validity dates ends in !!, so a null in any required field
         * throws NullPointerException instead of building a partial object.
         */
        operator fun invoke(reader: ResponseReader): ElasticPriceFragment = with(ElasticPriceFragment) {
            ElasticPriceFragment(
                reader.readString(FIELDS[0])!!,
                // The enum as R8 left it (ActionType's numbers); a raw value without a matching
                // constant falls back to UNKNOWN__ (3)
                reader.readString(FIELDS[1])!!.let { rawValue ->
                    (1..3).firstOrNull { type -> ActionType.toName(type) == rawValue } ?: 3
                },
                reader.readDouble(FIELDS[2])!!,
                reader.readDouble(FIELDS[3])!!,
                reader.readDouble(FIELDS[4])!!,
                reader.readDouble(FIELDS[5])!!,
                reader.readDouble(FIELDS[6])!!,
                reader.readDouble(FIELDS[7])!!,
                reader.readCustomType<Any>(FIELDS[8] as ResponseField.CustomTypeField),
                reader.readCustomType<Any>(FIELDS[9] as ResponseField.CustomTypeField),
                reader.readObject(FIELDS[10]) { businessReader: ResponseReader ->
                    Business(
                        businessReader.readString(Business.FIELDS[0])!!,
                        businessReader.readInt(Business.FIELDS[1])!!
                    )
                }!!
            )
        }

        /**
         * The validity dates use the TSDATE custom type and are the only nullable entries,
         * matching the two Any? properties.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("priceType", "priceType", null, false, null),
            ResponseField.forDouble("unitTax", "unitTax", null, false, null),
            ResponseField.forDouble("unit", "unit", null, false, null),
            ResponseField.forDouble("munitTax", "munitTax", null, false, null),
            ResponseField.forDouble("munit", "munit", null, false, null),
            ResponseField.forDouble("packTax", "packTax", null, false, null),
            ResponseField.forDouble("pack", "pack", null, false, null),
            ResponseField.forCustomType("validityFrom", "validityFrom", null, true, CustomType.TSDATE, null),
            ResponseField.forCustomType("validityTo", "validityTo", null, true, CustomType.TSDATE, null),
            ResponseField.forObject("business", "business", null, false, null)
        )
    }
}
