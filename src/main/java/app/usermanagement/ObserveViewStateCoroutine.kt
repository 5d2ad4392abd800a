/*
 * Keeps the fragment's three areas (error view, data list and shimmer loading frame) in line with
 * the view model's loading state. Success shows the list and submits the data to the adapter.
 * Error shows the error view with a retry handler. Pending shows the shimmer over the data area.
 * The function suspends for as long as the collection lasts, so the caller must launch it in a
 * scope.
 */
package app.usermanagement

import android.view.View
import util.ContextUtils
import app.result3.Resource
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun UserManagementFragment.observeViewState() {
    // collectLatest cancels the handling of a state when a newer one arrives, so only the latest
    // state's UI is applied.
    viewModel.loading.collectLatest { state ->
        when (state) {
            is Resource.Success -> {
                val data = state.data
                with(binding) {
                    errorState.visibility = View.GONE
                    dataState.visibility = View.VISIBLE
                    loadingFrame.visibility = View.GONE
                    // The shimmer is stopped as well as hidden, so it does not keep animating
                    // while the frame is gone.
                    loadingFrame.stopShimmer()
                    adapter.submitList(data)
                }
            }
            is Resource.Error -> {
                val throwable = state.error
                with(binding) {
                    errorState.visibility = View.VISIBLE
                    dataState.visibility = View.GONE
                    loadingFrame.visibility = View.GONE
                    loadingFrame.stopShimmer()
                    // The retry handler runs errorStateButtonClicked, which resets the loading
                    // state.
                    errorState.showError(
                        throwable,
                        ContextUtils.from(this@observeViewState),
                        ErrorStateRetryHandler(this@observeViewState)
                    )
                }
            }
            is Resource.Pending -> {
                binding.errorState.visibility = View.GONE
                // The data area stays visible and the adapter is not cleared, so the last
                // submitted list remains under the shimmer.
                binding.dataState.visibility = View.VISIBLE
                binding.loadingFrame.visibility = View.VISIBLE
                binding.loadingFrame.startShimmer()
            }
        }
    }
}
