package userprofile.ui

import app.helpers.showFragmentSnackbar
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataCoroutine(
        private val fragment: UserProfileFragment
) {
    suspend operator fun invoke() {
        // Suspends until the error flow completes, and each emitted string becomes one
        // snackbar.
        fragment.viewModel.errorEvents.collect(StringCollector(fragment))
    }


    class StringCollector(private val fragment: UserProfileFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.showFragmentSnackbar(value)
        }
    }
}
