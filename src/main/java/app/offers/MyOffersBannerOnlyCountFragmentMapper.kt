package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.media3.LimitedOfferDataMapper
import app.media3.OffersBannerOnlyCountFragment
import app.device.NullChecks

object MyOffersBannerOnlyCountFragmentMapper : Function1<ResponseReader, OffersBannerOnlyCountFragment> {
    override fun invoke(reader: ResponseReader): OffersBannerOnlyCountFragment {
        // Fields are read by position: 0 __typename, 1 id_virtual_article, 2 limitedOfferData;
        // reordering RESPONSE_FIELDS breaks this.
        val responseFields = OffersBannerOnlyCountFragment.RESPONSE_FIELDS
        val __typename = reader.readString(responseFields[0])!!
        val id_virtual_article = NullChecks.readRequiredInt(reader, responseFields[1])
        // Passed on as is, null included.
        val limitedOfferData = reader.readObject(responseFields[2], LimitedOfferDataMapper)
        return OffersBannerOnlyCountFragment(__typename, id_virtual_article, limitedOfferData)
    }
}
