package app.offers

import app.voucher.model.IdentifierType

class GetMainVirtualArticlesVariablesWriter(
  val query: GetMainVirtualArticlesQuery
) : s3.f_2 {

  /**
   * Mirrors the variables map. businessId is written only when its flag is true; the other three
   * are always written.
   */
  override fun a(writer: s3.g_2) {
    writer.g("categoryId", IdentifierType.ID, query.categoryId)
    writer.b("first", query.first)
    writer.b("after", query.after)
    if (query.businessId.b) {
      writer.g("businessId", IdentifierType.ID, query.businessId.a)
    }
  }

}
