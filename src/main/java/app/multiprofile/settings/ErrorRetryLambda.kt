/*
 * Retry action that clears profileIndexState and then emits on pinChangeEvents inside
 * viewModelScope. That emission restarts the throttled fetch chain that FetchProfilesCoroutine
 * builds on the same flow.
 */
package app.multiprofile.settings

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataResetter
import kotlinx.coroutines.launch

class ErrorRetryLambda(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = with(fragment) { viewModel }
        with(viewModel) {
            viewModelScope.launch {
                LiveDataResetter.reset(profileIndexState)
                pinChangeEvents.emit(Unit)
            }
        }
    }
}
