/*
 * Reads a ClaimsQuery.ClaimsConnection, taking pageInfo through ValueMapper and each edges item
 * through ClaimsEdgeReader. map { it!! } throws on the first null item, and an empty list stays
 * empty.
 */
package app.graphql

import app.graphql.ClaimsQuery.ClaimsConnection
import com.apollographql.apollo.api.internal.ResponseReader

object LastActivityConnectionMapper : Function1<ResponseReader, ClaimsConnection> {
  override fun invoke(reader: ResponseReader): ClaimsConnection {
    return ClaimsConnection(
        __typename = reader.readString(ClaimsConnection.FIELDS[0])!!,
        pageInfo = reader.readObject(ClaimsConnection.FIELDS[1], ValueMapper)!!,
        edges = reader.readList(ClaimsConnection.FIELDS[2], ClaimsEdgeReader)!!.map { it!! })
  }
}
