/*
 * Runs LogoutAllProfilesCoroutine in viewModelScope, so its cancellation follows the view model
 * rather than the fragment view.
 */
package app.multiprofile.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshAction(private val f: SettingsFragment) : () -> Unit { override fun invoke() { f.viewModel.viewModelScope.launch { app.multiprofile.settings.LogoutAllProfilesCoroutine(f.viewModel)() } } }
