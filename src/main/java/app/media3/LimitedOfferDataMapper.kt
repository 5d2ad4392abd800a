/*
 * Reads the typename, count and redeemed flag of MyOffersBannerFragment.LimitedOfferData from a
 * response reader into that type.
 */
package app.media3

import com.apollographql.apollo.api.internal.ResponseReader

object LimitedOfferDataMapper : (ResponseReader) -> MyOffersBannerFragment.LimitedOfferData {
    override fun invoke(reader: ResponseReader): MyOffersBannerFragment.LimitedOfferData {
        val `__typename` = reader.readString(field = MyOffersBannerFragment.LimitedOfferData.FIELDS[0])!!
        // FIELDS[1] is keyed "Count" in the response; all three values are required, so a null
        // from any of these reads throws.
        val count = reader.readInt(field = MyOffersBannerFragment.LimitedOfferData.FIELDS[1])!!
        val redeemed = reader.readBoolean(field = MyOffersBannerFragment.LimitedOfferData.FIELDS[2])!!
        return MyOffersBannerFragment.LimitedOfferData(`__typename` = `__typename`,
        count = count,
        redeemed = redeemed)
    }}
