package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both typename and node are required, so a missing node throws.
 */
object DealReader : Function1<ResponseReader, DealQuery.Edge> {
    override fun invoke(reader: ResponseReader): DealQuery.Edge =
        DealQuery.Edge(
            typename = reader.readString(DealQuery.Edge.FIELDS[0])!!,
            node = reader.readObject(DealQuery.Edge.FIELDS[1], NodeReader)!!
        )
}
