package app.codec

import app.codec.GetUserInvoicesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps one Edges list element with UserInvoicesEdgeMapper. A null element yields null.
 */
fun EdgeListMapper(
    reader: ResponseReader.ListItemReader
): Edge? = reader.readObject<Edge> { UserInvoicesEdgeMapper(it) }
