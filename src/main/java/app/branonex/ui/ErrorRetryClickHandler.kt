/*
 * A retry handler that runs on the view model's scope, emits on its channel so the load starts
 * again, then resets the shown state through LiveDataResetter.
 */
package app.branonex.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ErrorRetryClickHandler(private val fragment: BonusProgramFragment) : ()->Unit {
    override operator fun invoke() {
        fragment.viewModel.viewModelScope.launch {
            // Trigger a reload, then reset the displayed state
            fragment.viewModel.channel.emit(Unit)
            LiveDataResetter.reset(fragment.viewModel.mutableState)
        }
    }
}
