/*
 * Renders the profile-label Resource stream into the settings screen. Each emission switches
 * between three exclusive panels: the data view, a shimmering loading placeholder and the error
 * view. Only one panel is visible at a time, and the shimmer runs only while the loading panel
 * shows. On success the profile row and logout button are set from the label; on error the error
 * view gets a retry tied to the view lifecycle.
 */
package app.multiprofile.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.multiprofile.settings.SettingsViewModel.ProfileLabel
import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

class ObserveViewStateCoroutine(private val fragment: SettingsFragment) : Any() {
    suspend operator fun invoke() {
        with(fragment) { viewModel }.profileIndexFlow.collect(ObserveViewStateCollector(fragment))
    }

    class ObserveViewStateCollector(private val fragment: SettingsFragment) :
        FlowCollector<Resource<ProfileLabel?>> {
        override suspend fun emit(value: Resource<ProfileLabel?>) {
            val binding = fragment.binding
            when (value) {
                is Resource.Success -> {
                    binding.dataState.visibility = View.VISIBLE
                    binding.loadingState.visibility = View.GONE
                    // Stops the animation started in the Pending branch, since the placeholder is
                    // now hidden.
                    binding.loadingState.stopShimmer()
                    binding.errorState.visibility = View.GONE
                    val profile = value.data
                    if (profile != null) {
                        // The profile row and the logout button are opposites: several profiles
                        // show the row with its name, while a single profile shows the logout
                        // button.
                        binding.selectedProfileLayout.visibility = if (profile.hasMultipleProfiles) View.VISIBLE else View.GONE
                        binding.selectedProfileName.text = profile.profileName
                        binding.logoutButton.visibility = if (profile.hasMultipleProfiles) View.GONE else View.VISIBLE
                    } else {
                        binding.logoutButton.visibility = View.GONE
                        binding.selectedProfileLayout.visibility = View.GONE
                    }
                }
                is Resource.Error -> {
                    binding.dataState.visibility = View.GONE
                    binding.loadingState.visibility = View.GONE
                    binding.loadingState.stopShimmer()
                    binding.errorState.visibility = View.VISIBLE
                    // Retry runs ErrorRetryLambda, which re-triggers the profile fetch.
                    binding.errorState.showError(value.error, fragment.viewLifecycleOwner.lifecycleScope, ErrorRetryLambda(fragment))
                }
                is Resource.Pending -> {
                    binding.dataState.visibility = View.GONE
                    binding.loadingState.visibility = View.VISIBLE
                    binding.loadingState.startShimmer()
                    binding.errorState.visibility = View.GONE
                }
            }
        }
    }
}
