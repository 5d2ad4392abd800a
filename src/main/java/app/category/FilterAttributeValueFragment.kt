/*
 * Holds one selectable value of a filter attribute and writes it back through marshaller(), which
 * walks FIELDS by index. FilterAttributeValueReader builds instances from this same FIELDS table,
 * so reading and writing both depend on its order.
 */
package app.category

import app.api.graphql.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * color holds a HEXCOLOR custom value typed as Any?. color, icon and jalveLixCount are the
 * optional fields.
 */
data class FilterAttributeValueFragment(
    val __typename: String,
    val id_attribute_value: Int,
    val value: String,
    val color: Any?,
    val icon: String?,
    val jalveLixCount: Int?
) {
    /**
     * Writes indexes 0 to 5 in order. The optional values are handed to the writer unchanged,
     * nulls included.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], id_attribute_value)
        writer.writeString(FIELDS[2], value)
        // The cast holds because index 3 is built with forCustomType using the HEXCOLOR custom
        // type.
        writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, color)
        writer.writeString(FIELDS[4], icon)
        writer.writeInt(FIELDS[5], jalveLixCount)
    }

    companion object FilterAttributeValueFragmentCompanion {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id_attribute_value", "id_attribute_value", null, false, null),
            ResponseField.forString("value", "value", null, false, null),
            ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLOR, null),
            ResponseField.forString("icon", "icon", null, true, null),
            ResponseField.forInt("jalveLixCount", "jalveLixCount", null, true, null)
        )
    }
}
