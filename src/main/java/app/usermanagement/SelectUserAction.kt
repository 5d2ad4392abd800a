/*
 * Callback bound to one dialog pair that, when invoked, launches blockUser in the view model's
 * scope.
 */
package app.usermanagement

import androidx.lifecycle.viewModelScope
import dialog.BasicDialogModel
import kotlinx.coroutines.launch

internal class SelectUserAction(
    private val fragment: UserManagementFragment,
    private val pair: Pair<BasicDialogModel, String>
) : () -> Unit {

    override operator fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.run {
                // Only the pair's String is used here.
                blockUser(pair.second)
            }
        }
    }

    private val viewModel get() = fragment.viewModel
}
