/*
 * Same four-field input shape as EDealCategoryKeyStoreParams, except that the category is a
 * numeric id_category and the marshaller is an anonymous object built inline.
 */
package app.api.graphql

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EDealCategoryStoreParams(
    val sorting: EDealSorting,
    val id_category: Int,
    val id_business: Int,
    val filtering: EDealFilter
) : InputType {
    /**
     * Each call builds a new marshaller that reads the properties when marshal runs. All four
     * fields are always written, with sorting and filtering nested through their own marshallers.
     */
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("sorting", sorting.marshaller())
            writer.writeInt("id_category", id_category)
            writer.writeInt("id_business", id_business)
            writer.writeObject("filtering", filtering.marshaller())
        }
    }
}
