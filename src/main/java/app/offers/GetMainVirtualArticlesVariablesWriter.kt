/*
 * Writes the GetMainVirtualArticles variables into the request body: categoryId as an ID custom
 * scalar, first and after as Int, and businessId only when its Input is defined.
 */
package app.offers

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import app.voucher.model.IdentifierType

class GetMainVirtualArticlesVariablesWriter(
  val query: GetMainVirtualArticlesQuery
) : InputFieldMarshaller {

  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("categoryId", IdentifierType.ID, query.categoryId)
    writer.writeInt("first", query.first)
    writer.writeInt("after", query.after)
    if (query.businessId.defined) {
      writer.writeCustom("businessId", IdentifierType.ID, query.businessId.value)
    }
  }

}
