/*
 * Reads one GetArticlesByCategoryIdQuery.Edge from its three descriptors in order: a string, a
 * Node object parsed by NamedItemReader, and another string. Any null value makes !! throw
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object InformationReader : Function1<ResponseReader, GetArticlesByCategoryIdQuery.Edge> {
    override fun invoke(reader: ResponseReader): GetArticlesByCategoryIdQuery.Edge {
        val fields = GetArticlesByCategoryIdQuery.Edge.FIELDS
        return GetArticlesByCategoryIdQuery.Edge(
                reader.readString(fields[0])!!,
                reader.readObject<GetArticlesByCategoryIdQuery.Node>(fields[1], NamedItemReader)!!,
                reader.readString(fields[2])!!
        )
    }
}
