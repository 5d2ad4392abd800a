/*
 * Retry callback, handed to the error view by observeViewState, that runs errorStateButtonClicked.
 */
package app.usermanagement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ErrorStateRetryHandler(private val fragment: UserManagementFragment) : () -> Unit {
    override operator fun invoke() {
        with(fragment.viewModel) {
            // The coroutine is launched in viewModelScope, so the retry work is tied to the view
            // model and not to the click.
            viewModelScope.launch { errorStateButtonClicked() }
        }

    }
}
