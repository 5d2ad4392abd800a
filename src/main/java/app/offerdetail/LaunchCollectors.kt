package app.offerdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches the view model's job in the view model's scope.
 */
internal class LaunchCollectors(
    val fragment: IndividualOfferDetailFragment
): () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.apply {
            // Runs in viewModelScope, so the job is tied to the view model rather than to the
            // fragment's view.
            viewModelScope.launch {
                // this@apply is the view model, not the coroutine scope.
                ErrorStateRetryJob(this@apply)()
            }
        }
    }
}
