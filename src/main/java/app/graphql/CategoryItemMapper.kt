/*
 * Builds a GetBannersByCollectionIdQuery.PageInfo from two fields: a required string, where null
 * throws NullPointerException through !!, and an int passed on as read.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryItemMapper : Function1<ResponseReader, GetBannersByCollectionIdQuery.PageInfo> {
    override operator fun invoke(reader: ResponseReader): GetBannersByCollectionIdQuery.PageInfo =
        GetBannersByCollectionIdQuery.PageInfo(
            reader.readString(GetBannersByCollectionIdQuery.PageInfo.FIELDS[0])!!,
            reader.readInt(GetBannersByCollectionIdQuery.PageInfo.FIELDS[1])
        )
}
