/*
 * Suspends while collecting the loading flow, copying each value onto the manual-add screen's
 * loading view.
 */
package app.cardlogin

class ManualAddObserveCoroutine(private val fragment: ManualAddCardFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.isLoadingFlow.collect { isLoading ->
            fragment.binding.loadingView.setLoading(isLoading)
        }
    }
}
