/*
 * Collects the view model's navigationEvents and tells the fragment's adapter that all its data
 * changed for each emission, so the whole list redraws.
 */
package app.usermanagement

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveAdapterStep(private val fragment: UserManagementFragment) {

    suspend operator fun invoke() {
        // Suspends until navigationEvents completes.
        viewModel.navigationEvents.collect(AdapterRefreshCollector(fragment))
    }

    private val viewModel get() = fragment.viewModel

    private class AdapterRefreshCollector(
        private val fragment: UserManagementFragment
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
