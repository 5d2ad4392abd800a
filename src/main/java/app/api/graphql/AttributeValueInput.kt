/*
 * Wraps one attribute value id as a GraphQL input object, which AttributeValueMarshaller
 * serializes.
 */
package app.api.graphql

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AttributeValueInput(val id_attribute_value: Int) : InputType {
    override fun marshaller(): InputFieldMarshaller = AttributeValueMarshaller(this)
}
