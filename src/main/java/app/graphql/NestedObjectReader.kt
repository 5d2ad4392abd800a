/*
 * Reads one list item as an EdgeListQuery.Edge by handing the item's object to EdgeReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NestedObjectReader : (ResponseReader.ListItemReader) -> EdgeListQuery.Edge {
    override fun invoke(reader: ResponseReader.ListItemReader): EdgeListQuery.Edge = reader.readObject(EdgeReader)
}
