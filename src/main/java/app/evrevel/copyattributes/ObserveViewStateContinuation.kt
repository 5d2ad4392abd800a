/*
 * Drives the fragment's views from viewModel.sharedCartsStateFlow. For each Resource it shows
 * exactly one of three views: contentContainer, shimmerLayout or errorState. Only Success hands
 * data to the adapter. Collection suspends for as long as the flow keeps emitting.
 */
package app.evrevel.copyattributes

import android.view.View
import app.result3.Resource

internal object ObserveViewStateContinuation {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    public suspend fun CopyAttributesFragment.observeViewState() {
        viewModel.sharedCartsStateFlow.collect { resource ->
            with(binding) {
                when (resource) {
                    is Resource.Success -> {
                        contentContainer.visibility = View.VISIBLE
                        shimmerLayout.visibility = View.GONE
                        // The shimmer is stopped as well as hidden, so its animation does not keep
                        // running while it is out of view.
                        shimmerLayout.stopShimmer()
                        errorState.visibility = View.GONE
                        adapter.submitList(resource.data)
                    }

                    is Resource.Error -> {
                        // Error leaves the adapter holding the last submitted list; that list is
                        // only hidden.
                        contentContainer.visibility = View.GONE
                        shimmerLayout.visibility = View.GONE
                        shimmerLayout.stopShimmer()
                        errorState.visibility = View.VISIBLE
                    }

                    is Resource.Pending -> {
                        contentContainer.visibility = View.GONE
                        shimmerLayout.visibility = View.VISIBLE
                        // Pending is the only state that starts the shimmer.
                        shimmerLayout.startShimmer()
                        errorState.visibility = View.GONE
                    }
                }
            }
        }
    }
}
