/*
 * Builds GetBannersByCollectionIdQuery.BannerConnectionById from one response object. It reads
 * __typename from FIELDS[0] and the nested bannerConnection from FIELDS[1] through ArticleReader;
 * a null from either read makes the `!!` throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object BannerConnectionByIdMapper :
    Function1<ResponseReader, GetBannersByCollectionIdQuery.BannerConnectionById> {
  override fun invoke(reader: ResponseReader): GetBannersByCollectionIdQuery.BannerConnectionById {
    return GetBannersByCollectionIdQuery.BannerConnectionById(
        __typename = reader.readString(GetBannersByCollectionIdQuery.BannerConnectionById.FIELDS[0])!!,
        bannerConnection = reader.readObject<GetBannersByCollectionIdQuery.BannerConnection>(
            GetBannersByCollectionIdQuery.BannerConnectionById.FIELDS[1], ArticleReader)!!
    )
  }
}
