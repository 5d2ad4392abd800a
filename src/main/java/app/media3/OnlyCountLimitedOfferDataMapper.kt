/*
 * Reads MyOffersBannerOnlyCountFragment.LimitedOfferData from a response reader using that type's
 * own FIELDS array, which mirrors the one in MyOffersBannerFragment but yields a separate type.
 */
package app.media3

import com.apollographql.apollo.api.internal.ResponseReader

object OnlyCountLimitedOfferDataMapper : (ResponseReader) -> MyOffersBannerOnlyCountFragment.LimitedOfferData {
    override fun invoke(reader: ResponseReader): MyOffersBannerOnlyCountFragment.LimitedOfferData {
        val `__typename` = reader.readString(field = MyOffersBannerOnlyCountFragment.LimitedOfferData.FIELDS[0])!!
        val count = reader.readInt(field = MyOffersBannerOnlyCountFragment.LimitedOfferData.FIELDS[1])!!
        // All three reads are required; a null value throws.
        val redeemed = reader.readBoolean(field = MyOffersBannerOnlyCountFragment.LimitedOfferData.FIELDS[2])!!
        return MyOffersBannerOnlyCountFragment.LimitedOfferData(`__typename` = `__typename`,
        count = count,
        redeemed = redeemed)
    }}
