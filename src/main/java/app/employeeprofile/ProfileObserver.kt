/*
 * When invoked, launches ErrorStateButtonClickCoroutine in the fragment's view-model scope, so it
 * outlives the fragment's view.
 */
package app.employeeprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileObserver(private val fragment: EmployeeProfileFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.viewModelScope.launch {
            ErrorStateButtonClickCoroutine(fragment.viewModel)()
        }
    }
}
