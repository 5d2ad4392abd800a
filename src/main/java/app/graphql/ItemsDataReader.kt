/*
 * Builds a GetWatchDogsQuery.ElasticWatchDogConnection from its descriptors in order: a string, a
 * WatchDogsPageInfo parsed by FlagReader, and a WatchDogEdge list parsed by ProductRefReader. A
 * null value, a null list or a null list element throws NullPointerException through !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object ItemsDataReader : Function1<ResponseReader, GetWatchDogsQuery.ElasticWatchDogConnection> {
    override fun invoke(reader: ResponseReader): GetWatchDogsQuery.ElasticWatchDogConnection {
        val fields = GetWatchDogsQuery.ElasticWatchDogConnection.FIELDS
        return GetWatchDogsQuery.ElasticWatchDogConnection(
                reader.readString(fields[0])!!,
                reader.readObject<GetWatchDogsQuery.WatchDogsPageInfo>(fields[1], FlagReader)!!,
                reader.readList<GetWatchDogsQuery.WatchDogEdge>(fields[2], ProductRefReader)!!.map { it!! }
        )
    }
}
