package app.languagedialog

import androidx.core.view.isVisible
import app.result3.Resource
import androidx.lifecycle.lifecycleScope

/**
 * Coroutine to observe and handle the language state updates from the ViewModel.
 * This coroutine listens to the `languageStateFlow` in the `ChangeLanguageDialogViewModel`,
 * and updates the UI based on the current state: success, error, or pending (loading).
 */
internal suspend fun ChangeLanguageDialog.observeState() {
    // Collect the flow emitted by the ViewModel's `languageStateFlow`
    viewModel.languageStateFlow.collect { state ->
        val binding = binding  // Accessing the binding object to update UI components

        // Handle the different states (Success, Error, Pending) and update the UI accordingly
        when (state) {
            is Resource.Success -> {
                // In case of a successful data load
                binding.loadingLayout.isVisible = false  // Hide loading layout
                // Every branch sets all three visibilities, so exactly one layout shows, whatever
                // state came before.
                binding.dataState.isVisible = true  // Show data state layout
                binding.errorState.isVisible = false  // Hide error state layout
                // Submit the data to the language adapter to update RecyclerView
                languageAdapter.submitList(state.data)
            }

            is Resource.Error -> {
                // In case of an error during loading data
                binding.loadingLayout.isVisible = false  // Hide loading layout
                // The list adapter is not cleared here, so the previous items stay in it while
                // hidden.
                binding.dataState.isVisible = false  // Hide data state layout
                binding.errorState.isVisible = true  // Show error state layout
                // Show an error message with context and a submit handler
                binding.errorState.showError(
                    state.error,
                    lifecycleScope,
                    SubmitHandler(this)
                )
            }

            is Resource.Pending -> {
                // In case the data is still loading
                binding.loadingLayout.isVisible = true  // Show loading layout
                // Hiding dataState keeps the last submitted list out of sight while a reload is
                // pending.
                binding.dataState.isVisible = false  // Hide data state layout
                binding.errorState.isVisible = false  // Hide error state layout
            }
        }
    }
}
