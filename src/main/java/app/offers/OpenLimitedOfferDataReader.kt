package app.offers

class OpenLimitedOfferDataReader : s3.k_2<OpenLimitedOfferMutation.Data> {

  override fun a(reader: s3.l_2): OpenLimitedOfferMutation.Data {
    // A null or missing redeemLimitedOffer throws instead of defaulting to false.
    val redeemLimitedOffer = reader.f(OpenLimitedOfferMutation.Data.FIELDS[0])!!

    return OpenLimitedOfferMutation.Data(redeemLimitedOffer)
  }

}
