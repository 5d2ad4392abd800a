/*
 * Drives the fragment's three state views from the view model's sections flow. observe collects
 * the flow with a ViewStateCollector. Each emitted Resource makes exactly one of the data, error
 * or loading views visible and hides the other two. The shimmer runs only while Pending is shown.
 * Retrying from the error view goes through an InitDataAction built on the same fragment.
 */
package app.category.filter

import android.view.View
import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector
import util.ContextUtils

class ViewStateObserver(private val fragment: VerticalAttributeCollectionFragment) {
    suspend fun observe() {
        // collect suspends, so observe returns only when sections completes or the calling
        // coroutine is cancelled.
        fragment.viewModel.sections.collect(ViewStateCollector<Unit>(fragment))
    }

    class ViewStateCollector<T>(private val fragment: VerticalAttributeCollectionFragment): FlowCollector<Resource<T>> {
        override suspend fun emit(value: Resource<T>) {
            when(value) {
                is Resource.Success -> {
                    fragment.binding.dataState.visibility = View.VISIBLE
                    fragment.binding.errorState.visibility = View.GONE
                    fragment.binding.loadingState.visibility = View.GONE
                    // Both visibility and hide() are applied to the loading view's shimmer.
                    fragment.binding.loadingState.hideShimmer()
                }
                is Resource.Error -> {
                    fragment.binding.dataState.visibility = View.GONE
                    fragment.binding.errorState.visibility = View.VISIBLE
                    // The error view gets the error, the view's scope and an InitDataAction
                    // bound to this fragment.
                    fragment.binding.errorState.showError(
                        value.error,
                        ContextUtils.from(fragment.viewLifecycleOwner),
                        InitDataAction(fragment)
                    )
                    // Loading is hidden here as in Success, so a failed load does not leave the
                    // shimmer running.
                    fragment.binding.loadingState.visibility = View.GONE
                    fragment.binding.loadingState.hideShimmer()
                }
                is Resource.Pending -> {
                    // Pending hides data and error, then starts the loading view's shimmer.
                    fragment.binding.dataState.visibility = View.GONE
                    fragment.binding.errorState.visibility = View.GONE
                    fragment.binding.loadingState.visibility = View.VISIBLE
                    fragment.binding.loadingState.showShimmer(true)
                }
            }
        }
    }
}
