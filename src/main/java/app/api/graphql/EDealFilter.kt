/*
 * Filter criteria for deal queries, serialized as a GraphQL input object. Most fields are Apollo
 * Input wrappers that default to absent, and marshal leaves out any absent field entirely, while a
 * present field is written even when its value is null. state is a plain Int that is always sent,
 * converted to a name by OfferState.toName.
 */
package app.api.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EDealFilter(
    val availability: Input<AvailabilityStatus?> = Input.absent(),
    val state: Int = 1,
    val keyword: Input<String?> = Input.absent(),
    val price: Input<PriceUnit?> = Input.absent(),
    val price_from: Input<Double?> = Input.absent(),
    val price_to: Input<Double?> = Input.absent(),
    val attributes: Input<List<AttributeValueInput>> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // A present null writes availability as null, but the default Input.absent() leaves
            // the key out of the object altogether.
            if (availability.defined) writer.writeString("availability", availability.value?.rawValue)
            writer.writeString("state", OfferState.toName(state))
            if (keyword.defined) writer.writeString("keyword", keyword.value)
            // price is sent as the PriceUnit's value string, so PriceUnit.MUNIT_TAX goes out as
            // "MUNIT_TAX".
            if (price.defined) writer.writeString("price", price.value?.value)
            if (price_from.defined) writer.writeDouble("price_from", price_from.value)
            if (price_to.defined) writer.writeDouble("price_to", price_to.value)
            // A present but null list is written as null. Otherwise AttributeListMarshaller emits
            // the entries in list order.
            if (attributes.defined) writer.writeList(
                "attributes",
                attributes.value?.let { AttributeListMarshaller(it) })
        }
    }

    /**
     * Prints state through OfferState.toName rather than as the raw Int, which matches what
     * marshal sends.
     */
    override fun toString(): String =
        "EDealFilter(availability=$availability, state=${OfferState.toName(state)}, keyword=$keyword, " +
            "price=$price, price_from=$price_from, price_to=$price_to, attributes=$attributes)"

    /**
     * Writes each AttributeValueInput as a nested object through AttributeValueMarshaller; an
     * empty list writes no items.
     */
    class AttributeListMarshaller(private val attributes: List<AttributeValueInput>) :
        InputFieldWriter.ListWriter {
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            attributes.forEach {
                listItemWriter.writeObject(AttributeValueMarshaller(it))
            }
        }
    }
}
