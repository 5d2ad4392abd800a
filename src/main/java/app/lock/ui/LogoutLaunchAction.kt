/*
 * Starts the logout coroutine in viewModelScope, which ties its lifetime to the view model, not
 * the fragment.
 */
package app.lock.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LogoutLaunchAction(private val fragment: LockFragment) : () -> Unit {

    override fun invoke() {

        val viewModel = fragment.viewModel

        viewModel.viewModelScope.launch {
            LogoutCoroutine(viewModel).invoke()
        }
    }
}
