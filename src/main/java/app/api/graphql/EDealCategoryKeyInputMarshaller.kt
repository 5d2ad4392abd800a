/*
 * Serializes EDealCategoryKeyStoreParams into four input fields. sorting and filtering are nested
 * objects written by their own marshallers, while category_key and id_business are plain scalars
 * that are always present.
 */
package app.api.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EDealCategoryKeyInputMarshaller(private val params: EDealCategoryKeyStoreParams) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("sorting", params.sorting.marshaller())
        writer.writeString("category_key", params.category_key)
        writer.writeInt("id_business", params.id_business)
        writer.writeObject("filtering", params.filtering.marshaller())
    }
}
