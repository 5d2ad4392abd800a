/*
 * Reads one element of a GetWatchDogsQuery edge list as a WatchDogEdge object, handing its fields
 * to CreditModuleFragmentMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object ProductRefReader : Lambda<GetWatchDogsQuery.WatchDogEdge>(1),
    (ResponseReader.ListItemReader) -> GetWatchDogsQuery.WatchDogEdge {
    override fun invoke(objectReader: ResponseReader.ListItemReader): GetWatchDogsQuery.WatchDogEdge {
        return objectReader.readObject(CreditModuleFragmentMapper)
    }
}
