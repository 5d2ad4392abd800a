/*
 * Builds GetWatchDogsQuery.WatchDogsPageInfo from __typename and one boolean, both read by index
 * from its FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object FlagReader : Lambda<GetWatchDogsQuery.WatchDogsPageInfo>(1),
    (ResponseReader) -> GetWatchDogsQuery.WatchDogsPageInfo {
    override fun invoke(reader: ResponseReader): GetWatchDogsQuery.WatchDogsPageInfo {
        val fields = GetWatchDogsQuery.WatchDogsPageInfo.FIELDS
        val __typename = reader.readString(fields[0])!!
        // A null boolean throws NullPointerException rather than reaching the constructor.
        val flag = reader.readBoolean(fields[1])!!
        return GetWatchDogsQuery.WatchDogsPageInfo(__typename, flag)
    }
}
