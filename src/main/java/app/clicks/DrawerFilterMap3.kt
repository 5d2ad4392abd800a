/*
 * Flow that maps each upstream list to true only if its first element is non-null; an empty list
 * or a list like [null, 5] gives false.
 */
package app.clicks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrawerFilterMap3<in T2>(private val upstream: Flow<List<T2>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(
                (it.firstOrNull() != null)
            )
        }
    }
}
