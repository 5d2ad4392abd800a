/*
 * Builds a MyOffersBannerOnlyCountFragment from a response by reading
 * MyOffersBannerOnlyCountFragment.FIELDS in index order.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.media3.OnlyCountLimitedOfferDataMapper
import app.media3.MyOffersBannerOnlyCountFragment
import app.device.NullChecks

object MyOffersBannerOnlyCountFragmentMapper : Function1<ResponseReader, MyOffersBannerOnlyCountFragment> {
    override fun invoke(reader: ResponseReader): MyOffersBannerOnlyCountFragment {
        val responseFields = MyOffersBannerOnlyCountFragment.FIELDS
        // A missing __typename makes the !! throw.
        val __typename = reader.readString(responseFields[0])!!
        val id_virtual_article = NullChecks.getNonNull(reader, responseFields[1])
        // Read without a null check, so limitedOfferData may be null in the fragment.
        val limitedOfferData = reader.readObject(responseFields[2], OnlyCountLimitedOfferDataMapper)
        return MyOffersBannerOnlyCountFragment(__typename, id_virtual_article, limitedOfferData)
    }
}
