/*
 * Launches ErrorStateRetryCoroutine in the view model's coroutine scope, which ties that work to
 * the view model's lifetime.
 */
package userprofile.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchInLifecycleLambda(private val fragment: UserProfileFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            ErrorStateRetryCoroutine(viewModel).invoke()
        }
    }
}
