/*
 * Collects the view model's users flow of Strings and writes each value into the usersTitle text
 * of the fragment's binding.
 */
package app.usermanagement

import app.ui.binding2.UserManagementBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveErrorStep(private val fragment: UserManagementFragment) {

    suspend operator fun invoke() {
        viewModel.users.collect(ErrorTextCollector(fragment))
    }

    private val viewModel get() = fragment.viewModel

    private class ErrorTextCollector(private val fragment: UserManagementFragment) :
        FlowCollector<String> {

        override suspend fun emit(value: String) {
            // Each String from the users flow replaces the previous text.
            fragment.binding.usersTitle.text = value
        }
    }
}
