/*
 * Collects the view model's titles flow and shows each emitted String as a snackbar on the
 * fragment, one snackbar per emission.
 */
package app.usermanagement

import app.helpers.showFragmentSnackbar
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveMessageStep(private val fragment: UserManagementFragment) {

    suspend operator fun invoke() {
        viewModel.titles.collect(MessageCollector(fragment))
    }

    private val viewModel get() = fragment.viewModel

    private class MessageCollector(private val fragment: UserManagementFragment) :
        FlowCollector<String> {

        override suspend fun emit(value: String) {
            fragment.showFragmentSnackbar(value)
        }
    }
}
