/*
 * Collects Unit signals from a flow and, for each one, tells the fragment's adapter that all its
 * data changed.
 */
package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment
import kotlinx.coroutines.flow.FlowCollector

class AdapterRefreshCollector(
    private val fragment: SharedCartOverviewFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.adapter.notifyDataSetChanged()
    }
}
