package app.usermanagement

import app.helpers.AppUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveMessageStep(private val fragment: UserManagementFragment) {

    suspend operator fun invoke() {
        viewModel.titleFlow.collect(MessageCollector(fragment))
    }

    private val viewModel get() = fragment.viewModel

    private class MessageCollector(private val fragment: UserManagementFragment) :
        FlowCollector<String> {

        /**
         * Each titleFlow value is shown as a snackbar, not written to the title view.
         */
        override suspend fun emit(value: String) {
            AppUtils.showFragmentSnackbar(fragment, value)
        }
    }
}
