/*
 * Shows or hides the given view as the view model's inside-business flag changes.
 */
package ui.temporarybusiness

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveVisibilityLambda(
    private val fragment: TemporaryBusinessFragment,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val visibilityCollector = object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // False uses GONE rather than INVISIBLE, so the hidden view also gives up its
                // layout space.
                view.visibility = if (value) View.VISIBLE else View.GONE
            }
        }
        val visibilityFlow = fragment.viewModel.isInsideBusinessFlow
        visibilityFlow.collect(visibilityCollector)
    }

}
