/*
 * Wraps each string from the source as a one-element list, pairing it with the given pair's
 * current media item.
 */
package myoffers.detail

import util.MutablePair
import com.quarirel.core.domain.model.media.MediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PlaceMediaFlow(val source: Flow<String>, val place: MutablePair<String, MediaItem?>)
    : Flow<List<Pair<String, MediaItem?>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<String, MediaItem?>>>) {
        // second is read on every emission, so later changes to the pair show up.
        source.collect { favourite ->
            collector.emit(listOf(Pair(favourite, place.second)))
        }
    }
}
