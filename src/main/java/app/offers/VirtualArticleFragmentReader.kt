/*
 * Builds a GetLimitedVirtualArticlesQuery.Edge in RESPONSE_FIELDS order: first a typename and a
 * cursor string, then a nested node object that NodeMapper reads. A null for any of them throws
 * NullPointerException.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a single edge of the limited virtual articles list. */
internal object VirtualArticleFragmentReader : Function1<ResponseReader, GetLimitedVirtualArticlesQuery.Edge> {
    override fun invoke(reader: ResponseReader): GetLimitedVirtualArticlesQuery.Edge {
        val fields = GetLimitedVirtualArticlesQuery.Edge.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        val cursor = reader.readString(fields[1])!!
        val node = reader.readObject(fields[2], NodeMapper)!!
        return GetLimitedVirtualArticlesQuery.Edge(typename, cursor, node)
    }
}
