/*
 * Callback that launches a coroutine in the view model's scope to call dialogCanceled.
 */
package app.usermanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ReloadAction(private val fragment: UserManagementFragment) : () -> Unit {

    override operator fun invoke() {
        viewModel.viewModelScope.launch { viewModel.dialogCanceled() }
    }

    private val viewModel get() = fragment.viewModel
}
