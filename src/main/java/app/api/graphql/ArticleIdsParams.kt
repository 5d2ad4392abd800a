/*
 * Writes a StockWatchdogRequest as GraphQL input: its idBusiness and idElasticArticle go out under
 * the same field names, both as the ID custom scalar.
 */
package app.api.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ArticleIdsParams(val article: StockWatchdogRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.run {
            writeCustom("idBusiness", CustomType.ID, article.idBusiness)
            writeCustom("idElasticArticle", CustomType.ID, article.idElasticArticle)
        }
    }
}
