/*
 * Builds an Edge by reading its typename, cursor and node at Edge.FIELDS indices 0 to 2; the node
 * goes through UserInvoicesNodeMapper, and any null field throws.
 */
package app.codec

import app.codec.GetUserInvoicesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

fun UserInvoicesEdgeMapper(responseReader: ResponseReader): Edge =
    responseReader.run {
    Edge(
        __typename = readString(Edge.FIELDS[0])!!,
        cursor = readString(Edge.FIELDS[1])!!,
          node = readObject(Edge.FIELDS[2]) {
            UserInvoicesNodeMapper(it)
          }!!
        )
    }
