package app.branonex.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ErrorRetryClickHandler(private val fragment: BranoNexFragment) : ()->Unit {
    /**
     * Launched in viewModelScope, so it outlives the fragment's view and ends when the view model
     * clears.
     */
    override operator fun invoke() {
        (fragment.viewModel.value as BranoNexViewModel).viewModelScope.launch {
            // Trigger a reload, then reset the displayed state
            (fragment.viewModel.value as BranoNexViewModel).channel.emit(Unit)
            (fragment.viewModel.value as BranoNexViewModel).mutableState.reset()
        }
    }
}
