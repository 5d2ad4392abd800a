package app.offers

import app.voucher.model.IdentifierType

class OpenLimitedOfferVariablesWriter(
  val mutation: OpenLimitedOfferMutation
) : s3.f_2 {

  override fun a(writer: s3.g_2) {
    // id is always written, since the definition declares it ID!.
    writer.g("id", IdentifierType.ID, mutation.id)
  }

}
