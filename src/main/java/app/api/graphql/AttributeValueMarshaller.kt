/*
 * Writes the single id of an AttributeValueInput as an Int field keyed id_attribute_value;
 * EDealFilter reuses it for every attribute list item.
 */
package app.api.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AttributeValueMarshaller(private val attributeValue: AttributeValueInput) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("id_attribute_value", attributeValue.id_attribute_value)
    }
}
