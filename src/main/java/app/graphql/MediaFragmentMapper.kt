/*
 * Reads one GetBannerCountByIdQuery.Edge list item by passing its object to ObjectMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MediaFragmentMapper : (ResponseReader.ListItemReader) -> GetBannerCountByIdQuery.Edge {
    override fun invoke(reader: ResponseReader.ListItemReader): GetBannerCountByIdQuery.Edge = reader.readObject(ObjectMapper)
}
