/*
 * Reads one edge of GetCipsQuery by Edge.FIELDS index: the typename, the cursor string, and the
 * node, which NodeAdapter builds. EdgeReader calls it once per list item, and a missing field
 * throws NullPointerException.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeAdapter : Function1<ResponseReader, GetCipsQuery.Edge> {
    override fun invoke(reader: ResponseReader): GetCipsQuery.Edge {
        val fields = GetCipsQuery.Edge.Companion.FIELDS
        val typename: String = reader.readString(fields[0])!!
        val cursor: String = reader.readString(fields[1])!!
        val node: GetCipsQuery.Node = reader.readObject(fields[2], NodeAdapter)!!
        return GetCipsQuery.Edge(
            typename = typename,
            cursor = cursor,
            node = node
        )
    }
}
