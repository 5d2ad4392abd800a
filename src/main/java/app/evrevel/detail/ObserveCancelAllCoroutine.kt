/*
 * Collects the view model's canStopShare flow and toggles the shared-with section from each
 * Boolean. True shows the title and the cancel-all button. It also sets throttled click handlers
 * for the info layout (SharedCartInfoClickAction) and for cancel-all (CancelAllClickAction), both
 * bound to the fragment's viewScope. False hides the title and button.
 */
package app.evrevel.detail

import android.view.View
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ui.viewScope

class ObserveCancelAllCoroutine(
    val fragment: SharedCartDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.canStopShare.collect(SharedCartInfoVisibilityCollector(fragment))
    }

    class SharedCartInfoVisibilityCollector(
        private val fragment: SharedCartDetailFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.binding.sharedWithTitle.visibility = View.VISIBLE
                fragment.binding.cancelAll.visibility = View.VISIBLE
                fragment.binding.sharedCartInfoLayout.setOnClickWithThrottle(
                    fragment.viewScope,
                    SharedCartInfoClickAction(fragment)
                )
                fragment.binding.cancelAll.setOnClickWithThrottle(
                    fragment.viewScope,
                    CancelAllClickAction(fragment)
                )
            } else {
                // The title goes INVISIBLE and keeps its layout space, while cancelAll goes GONE
                // and frees its space. The info layout's click handler is not touched here.
                fragment.binding.sharedWithTitle.visibility = View.INVISIBLE
                fragment.binding.cancelAll.visibility = View.GONE
            }
        }
    }
}
