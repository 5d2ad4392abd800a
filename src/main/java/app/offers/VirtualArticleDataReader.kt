/*
 * Reads a list item by passing its object to VirtualArticleFragmentReader, which builds the Edge,
 * and returns whatever readObject yields.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one list item as an edge object. */
internal object VirtualArticleDataReader : Function1<ResponseReader.ListItemReader, GetLimitedVirtualArticlesQuery.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetLimitedVirtualArticlesQuery.Edge {
        var edge = reader.readObject(VirtualArticleFragmentReader)
        return edge
    }
}
