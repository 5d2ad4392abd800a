/*
 * Builds a LastActivityConnection from a response reader: the typename string, page info through
 * UserLastActivityPageInfoMapper, and a list through DataMapper. A null field or null list element
 * throws NullPointerException at !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object CatalogAdapter : Function1<ResponseReader, GetUserLastActivityQuery.LastActivityConnection> {
    override fun invoke(responseReader: ResponseReader): GetUserLastActivityQuery.LastActivityConnection {
        val reader = responseReader
        val fields = GetUserLastActivityQuery.LastActivityConnection.FIELDS
        return GetUserLastActivityQuery.LastActivityConnection(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], UserLastActivityPageInfoMapper)!!,
            reader.readList(fields[2], DataMapper)!!.map { item ->
                item!!
            }
        )
    }
}
