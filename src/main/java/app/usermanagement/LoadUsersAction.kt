/*
 * Callback that, when invoked, launches a coroutine in the view model's scope that calls
 * dialogCanceled on the fragment's view model.
 */
package app.usermanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LoadUsersAction(private val fragment: UserManagementFragment) : () -> Unit {

    override operator fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.dialogCanceled()
        }
    }

    private val viewModel get() = fragment.viewModel
}
