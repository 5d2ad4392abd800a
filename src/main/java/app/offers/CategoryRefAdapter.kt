/*
 * Builds a MyOffersBannerQuery.PageInfo from a string at index 0 and an int at index 1 of
 * RESPONSE_FIELDS.
 */
package app.offers

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryRefAdapter : Function1<ResponseReader, MyOffersBannerQuery.PageInfo> {
    override fun invoke(reader: ResponseReader): MyOffersBannerQuery.PageInfo {
        val responseFields: Array<ResponseField> = MyOffersBannerQuery.PageInfo.RESPONSE_FIELDS
        // Both reads are forced non-null, so a missing value fails the parse rather than
        // defaulting.
        return MyOffersBannerQuery.PageInfo(
            reader.readString(responseFields[0])!!,
            reader.readInt(responseFields[1])!!
        )
    }
}
