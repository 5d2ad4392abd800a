/*
 * Runs the view model's errorStateButtonClicked in a coroutine on viewModelScope, so the work is
 * tied to the view model's lifetime.
 */
package alvelia.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ViewModelLaunchAction(private val homeFragment: AlveLiaHomeFragment): ()->Unit{
    override fun invoke() {
        val viewModel = homeFragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.errorStateButtonClicked()
        }
    }
}
