/*
 * Input object that carries a business id and an article id, both as Strings. marshal always
 * writes both fields, under keys that match the property names, because neither field is optional.
 */
package app.api.graphql

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class StockWatchdogRequest(
    val idBusiness: String,
    val idElasticArticle: String
) : InputType {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("idBusiness", idBusiness)
            writer.writeString("idElasticArticle", idElasticArticle)
        }
    }
}
