/*
 * Writes RelatedArticlesQuery's variables into the request: id is always written as an ID custom
 * scalar, and idBusiness is written as an int only when its Input is defined, the same rule
 * valueMap() follows.
 */
package app.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import app.api.graphql.CustomType

class RelatedArticlesVariablesMarshaller(private val owner: RelatedArticlesQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("id", CustomType.ID, owner.articleId)
        val businessId = owner.businessId
        if (businessId.defined) {
            writer.writeInt("idBusiness", businessId.value)
        }
    }
}
