/*
 * Builds a GetBannerCountByIdQuery.PageInfo from RESPONSE_FIELDS in index order: a required
 * typename at 0, then the count read at 1 through NullChecks.getNonNull.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.device.NullChecks

object StringIntMapper : (ResponseReader) -> GetBannerCountByIdQuery.PageInfo {

    override fun invoke(reader: ResponseReader): GetBannerCountByIdQuery.PageInfo {
        val responseFields = GetBannerCountByIdQuery.PageInfo.RESPONSE_FIELDS
        val typename = reader.readString(responseFields[0])!!
        val count = NullChecks.getNonNull(reader, responseFields[1])
        return GetBannerCountByIdQuery.PageInfo(typename, count)
    }
}
