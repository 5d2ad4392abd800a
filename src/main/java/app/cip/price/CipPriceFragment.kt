/*
 * Maps a GraphQL price fragment between an Apollo response and a Kotlin data class. FIELDS lists
 * the response fields in a fixed order. fromReader reads them by index into a new instance, and
 * marshaller writes an instance back out using the same indices, so both depend on FIELDS keeping
 * that order. The validity dates and the article id go through custom scalar types, while the six
 * prices are plain doubles.
 */
package app.cip.price

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import app.category.DoubleExtractor
import columntypes.FieldType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * validityFrom and validityTo are the only nullable properties, matching the two FIELDS entries
 * built with optional set to true.
 */
data class CipPriceFragment(
    val __typename: String,
    val unitTax: Double,
    val unit: Double,
    val munitTax: Double,
    val munit: Double,
    val pack: Double,
    val packTax: Double,
    val validityFrom: Any?,
    val validityTo: Any?,
    val idArticle: String,
) {
    /**
     * Each write uses the FIELDS entry at the same index that fromReader reads, so an entry moved
     * in FIELDS moves on both sides together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeDouble(FIELDS[1], unitTax)
        writer.writeDouble(FIELDS[2], unit)
        writer.writeDouble(FIELDS[3], munitTax)
        writer.writeDouble(FIELDS[4], munit)
        writer.writeDouble(FIELDS[5], pack)
        writer.writeDouble(FIELDS[6], packTax)
        // The dates are handed to writeCustom as held, including null.
        writer.writeCustom(FIELDS[7] as ResponseField.CustomTypeField, validityFrom)
        writer.writeCustom(FIELDS[8] as ResponseField.CustomTypeField, validityTo)
        // idArticle is written as a custom ID scalar rather than with writeString.
        writer.writeCustom(FIELDS[9] as ResponseField.CustomTypeField, idArticle)
    }

    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("UnitTax", "UnitTax", null, false, null),
            ResponseField.forDouble("Unit", "Unit", null, false, null),
            ResponseField.forDouble("MunitTax", "MunitTax", null, false, null),
            ResponseField.forDouble("Munit", "Munit", null, false, null),
            ResponseField.forDouble("Pack", "Pack", null, false, null),
            ResponseField.forDouble("PackTax", "PackTax", null, false, null),
            ResponseField.forCustomType(
                "ValidityFrom", "ValidityFrom", null, true, FieldType.UNIXTIME, null
            ),
            ResponseField.forCustomType("ValidityTo", "ValidityTo", null, true, FieldType.UNIXTIME, null),
            ResponseField.forCustomType("IdArticle", "IdArticle", null, false, FieldType.ID, null)
        )

        /**
         * Factory method for [CipPriceFragment].
         *
         * @param reader response reader positioned on the fragment's fields.
         *
         * @return new instance of CipPriceFragment
         * with the field values read from [reader].
         */
        fun fromReader(reader: ResponseReader): CipPriceFragment {
            // The !! throws NullPointerException when the response has no __typename.
            val __typename = reader.readString(FIELDS[0])!!
            val unitTax = DoubleExtractor.fetchDouble(reader, FIELDS[1])
            val unit = DoubleExtractor.fetchDouble(reader, FIELDS[2])
            val munitTax = DoubleExtractor.fetchDouble(reader, FIELDS[3])
            val munit = DoubleExtractor.fetchDouble(reader, FIELDS[4])
            val pack = DoubleExtractor.fetchDouble(reader, FIELDS[5])
            val packTax = DoubleExtractor.fetchDouble(reader, FIELDS[6])
            // These casts throw ClassCastException unless the entries built at 7 to 9 are ResponseField.CustomTypeField;
            // only the two validity values may stay null.
            val validityFrom = reader.readCustomType<Any>(FIELDS[7] as ResponseField.CustomTypeField)
            val validityTo = reader.readCustomType<Any>(FIELDS[8] as ResponseField.CustomTypeField)
            // Unlike the two validity dates, a null article id throws NullPointerException here.
            val idArticle = reader.readCustomType<String>(FIELDS[9] as ResponseField.CustomTypeField)!!
            return CipPriceFragment(
                __typename = __typename,
                unitTax = unitTax,
                unit = unit,
                munitTax = munitTax,
                munit = munit,
                pack = pack,
                packTax = packTax,
                validityFrom = validityFrom,
                validityTo = validityTo,
                idArticle = idArticle
            )
        }
    }
}
