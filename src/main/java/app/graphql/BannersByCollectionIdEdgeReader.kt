/*
 * Builds a banner-query edge from a response reader. It reads the type name string, then reads the
 * node object through CategoryMetadataFragmentReader, and throws a NullPointerException if either
 * value is null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an [GetBannersByCollectionIdQuery.Edge] from its __typename and its node object.
 */
object BannersByCollectionIdEdgeReader : (ResponseReader) -> GetBannersByCollectionIdQuery.Edge {
  override operator fun invoke(reader: ResponseReader): GetBannersByCollectionIdQuery.Edge {
    val __typename = reader.readString(GetBannersByCollectionIdQuery.Edge.FIELDS[0])!!
    val n = reader.readObject<GetBannersByCollectionIdQuery.Node>(GetBannersByCollectionIdQuery.Edge.FIELDS[1], CategoryMetadataFragmentReader)!!
    return GetBannersByCollectionIdQuery.Edge(__typename, n)
  }
}
