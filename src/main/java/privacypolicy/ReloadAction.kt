/*
 * Each call launches agreeClicked in the view model's own scope, so the work is not cancelled
 * along with the fragment's view.
 */
package privacypolicy

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ReloadAction(private val fragment: PrivacyPolicyFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.viewModelScope.launch {
            agreeClicked(fragment.viewModel)
        }
    }
}
