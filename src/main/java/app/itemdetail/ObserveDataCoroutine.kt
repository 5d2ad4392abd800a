/*
 * Collects the view model's appStateStrings flow and writes each emitted string into the
 * businessName text view; invokeSuspend suspends while collection runs.
 */
package app.itemdetail

import kotlinx.coroutines.flow.FlowCollector

class ObserveDataCoroutine(private val fragment: ItemDetailFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.appStateStrings.collect(ObserveDataCollector(fragment))
    }

    class ObserveDataCollector(private val fragment: ItemDetailFragment) : FlowCollector<String> {
        override suspend fun emit(localeCode: String) {
            fragment.binding.businessName.text = localeCode
        }
    }
}
