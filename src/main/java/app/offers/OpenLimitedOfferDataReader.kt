/*
 * Maps the OpenLimitedOffer response to Data by reading its single redeemLimitedOffer Boolean, and
 * a null value throws through the !!.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OpenLimitedOfferDataReader : ResponseFieldMapper<OpenLimitedOfferMutation.Data> {

  override fun map(reader: ResponseReader): OpenLimitedOfferMutation.Data {
    val redeemLimitedOffer = reader.readBoolean(OpenLimitedOfferMutation.Data.FIELDS[0])!!

    return OpenLimitedOfferMutation.Data(redeemLimitedOffer)
  }

}
