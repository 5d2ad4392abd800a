/*
 * Mirrors the view model's UI state onto the widget. Loading hides the list and shows a running
 * shimmer; empty hides both the list and the shimmer. Data hides the shimmer, shows the list and
 * gives the same items to both card adapters.
 */
package multiprofile

import android.view.View
import app.result.Result

class LoadingStateJob(private val widget: MultiProfileCardCollectionWidget) {
        suspend fun run(): Nothing = widget.viewModel.uiState.collect { uiState ->
            when (uiState) {
                is Result.Data -> with(widget.binding) {
                    loadingState.visibility = View.GONE
                    loadingState.hideShimmer()
                    cardCollection.visibility = View.VISIBLE
                    // Both adapters receive the same list on every data state.
                    widget.cardsAdapter.submitList(uiState.data)
                    widget.nfcCardAdapter.submitList(uiState.data)
                }

                is Result.Empty -> with(widget.binding) {
                    // With both views gone, nothing is shown for an empty result.
                    cardCollection.visibility = View.GONE
                    loadingState.visibility = View.GONE
                    loadingState.hideShimmer()
                }

                is Result.Loading -> with(widget.binding) {
                    cardCollection.visibility = View.GONE
                    loadingState.visibility = View.VISIBLE
                    loadingState.showShimmer(true)
                }
            }
        }
    }
