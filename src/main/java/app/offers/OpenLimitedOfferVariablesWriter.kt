/*
 * Serializes the mutation's only variable, writing id as an ID custom scalar under the same key
 * that valueMap uses.
 */
package app.offers

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import app.voucher.model.IdentifierType

class OpenLimitedOfferVariablesWriter(
  val mutation: OpenLimitedOfferMutation
) : InputFieldMarshaller {

  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", IdentifierType.ID, mutation.id)
  }

}
