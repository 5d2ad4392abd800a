package app.offers

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryDataAdapter : Function1<ResponseReader, ConnectionQuery.Edge> {
    override fun invoke(reader: ResponseReader): ConnectionQuery.Edge {
        val responseFields: Array<ResponseField> = ConnectionQuery.Edge.fields
        // All three fields are required. A null string or a missing node throws rather than
        // producing a partial Edge.
        return ConnectionQuery.Edge(
            reader.readString(responseFields[0])!!,
            reader.readString(responseFields[1])!!,
            reader.readObject(responseFields[2], NodeReader)!!
        )
    }
}
