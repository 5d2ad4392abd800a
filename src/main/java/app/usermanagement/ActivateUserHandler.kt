/*
 * Function object that, given a user id, starts the activate action in the view model's scope.
 */
package app.usermanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ActivateUserHandler(private val fragment: UserManagementFragment) : (String) -> Unit {
    override operator fun invoke(id: String) {
        with(fragment.viewModel) {
            // Because the coroutine runs in viewModelScope, it is tied to the view model and not
            // to the fragment's view.
            viewModelScope.launch(block = SwipeToActivateAction(this, id))
        }

    }
}
