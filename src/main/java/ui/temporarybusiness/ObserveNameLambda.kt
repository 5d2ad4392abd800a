/*
 * Shows each message from the view model's translated-message flow as a snackbar in the fragment.
 */
package ui.temporarybusiness

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.helpers.showFragmentSnackbar

class ObserveNameLambda(private val fragment: TemporaryBusinessFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val businessNameCollector = object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                fragment.showFragmentSnackbar(value)
            }

        }
        val businessNameFlow = fragment.viewModel.translatedMessages
        // Suspends for as long as the flow is active, and each emission shows one snackbar in the
        // order received.
        businessNameFlow.collect(businessNameCollector)
    }

}
