package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object CatalogAdapter : Function1<ResponseReader, GetLastActivityQuery.LastActivityConnection> {
    override fun invoke(responseReader: ResponseReader): GetLastActivityQuery.LastActivityConnection {
        val reader = responseReader
        val fields = GetLastActivityQuery.LastActivityConnection.FIELDS
        // Null elements go through !!, so one null entry fails the whole connection instead of
        // being skipped.
        return GetLastActivityQuery.LastActivityConnection(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], PageInfoMapper3)!!,
            reader.readList(fields[2], DataMapper)!!.map { item ->
                item!!
            }
        )
    }
}
