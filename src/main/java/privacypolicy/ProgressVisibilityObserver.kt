/*
 * Shows or hides the progress container and its scrim together, following each Boolean emitted by
 * the view model's loadingState flow. True makes both views visible. False removes both from the
 * layout, so the two views never end up in different states.
 */
package privacypolicy

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressVisibilityObserver(private val fragment: PrivacyPolicyFragment) {

    private class ProgressVisibilityCollector(private val fragment: PrivacyPolicyFragment) :
        FlowCollector<Boolean> {

        override suspend fun emit(showProgress: Boolean) {
            if (showProgress) {
                fragment.binding!!.progressContainer.visibility = View.VISIBLE
                fragment.binding!!.progressScrim.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so neither view keeps taking layout space while
                // hidden.
                fragment.binding!!.progressContainer.visibility = View.GONE
                fragment.binding!!.progressScrim.visibility = View.GONE
            }
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Suspends while collecting; invoke it from a coroutine that lives as long as the view.
        fragment.viewModel.loadingState.collect(ProgressVisibilityCollector(fragment))
    }
}
