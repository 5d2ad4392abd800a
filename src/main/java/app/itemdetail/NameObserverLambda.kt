/*
 * Collects watchlistFlow and writes each emitted string into the bmplValidTo view. The call
 * suspends for as long as the flow runs or until its coroutine is cancelled.
 */
package app.itemdetail

import kotlinx.coroutines.flow.FlowCollector

class NameObserverLambda(private val fragment: ItemDetailFragment) {

    suspend fun invoke() {
        fragment.viewModel.watchlistFlow.collect(NameCollector(fragment))
    }

    class NameCollector(private val fragment: ItemDetailFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val binding = fragment.binding
            binding.bmplValidTo.text = value
        }
    }
}
