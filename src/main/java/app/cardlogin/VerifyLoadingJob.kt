/*
 * Mirrors the verify view model's code-submitting state onto the screen's loading view.
 */
package app.cardlogin

import kotlinx.coroutines.flow.FlowCollector

class VerifyLoadingJob(private val fragment: VerifyFragment) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // collect suspends until the flow completes or the coroutine is cancelled.
        fragment.viewModel.isCodeSubmittingFlow.collect(LoadingCollector(fragment))
    }
    class LoadingCollector(val fragment: VerifyFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.binding.loadingView.setLoading(value)
        }
    }
}
