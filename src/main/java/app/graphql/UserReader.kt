/*
 * Reads one list item as a GetPersonsByCatIdAndBusinessIdsQuery.Edge by passing BadgeAdapter to
 * the item reader's readObject.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object UserReader   : Function1<ResponseReader.ListItemReader, GetPersonsByCatIdAndBusinessIdsQuery.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetPersonsByCatIdAndBusinessIdsQuery.Edge {
        return reader.readObject(BadgeAdapter)
    }
}
