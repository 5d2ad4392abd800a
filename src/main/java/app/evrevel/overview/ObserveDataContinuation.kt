/*
 * Collects the view model's dialogEvents in the given coroutine and refreshes the fragment's
 * adapter on each event; it suspends until collection ends.
 */
package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment
import kotlinx.coroutines.CoroutineScope

class ObserveDataContinuation(
    private val fragment: SharedCartOverviewFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = fragment
        fragment.requireViewModel().dialogEvents.collect(AdapterRefreshCollector(fragment))
    }
}
