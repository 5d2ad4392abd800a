/*
 * Switches the filter screen between its data, loading and error layouts by Resource state, so
 * exactly one of the three is visible after each emission. The shimmer runs only while the state
 * is Pending, and an Error also fills the error view with the error and a retry action.
 */
package app.orderhistory.filter

import androidx.core.view.isVisible
import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector
import util.ContextUtils

class ViewStateObserver(
    private val fragment: OrderHistoryFilterFragment
) : FlowCollector<Resource<Unit>> {

    override suspend fun emit(value: Resource<Unit>) {

        when (value) {
            is Resource.Success -> {

                fragment.binding.apply {

                    dataState.isVisible = true

                    loadingState.isVisible = false
                    // Stopping the shimmer when the loading view is hidden keeps its animation
                    // from running unseen.
                    loadingState.stopShimmer()

                    errorState.isVisible = false
                }
            }

            is Resource.Pending -> {

                fragment.binding.apply {

                    dataState.isVisible = false

                    loadingState.isVisible = true
                    loadingState.startShimmer()

                    errorState.isVisible = false
                }
            }

            is Resource.Error -> {

                fragment.binding.apply {

                    dataState.isVisible = false

                    loadingState.isVisible = false
                    loadingState.stopShimmer()

                    errorState.isVisible = true

                    // Retry is a ClearFilterAction, which launches errorStateClickCoroutine in the
                    // view model's scope.
                    errorState.showError(value.error, ContextUtils.scopeOf(fragment), ClearFilterAction(fragment))
                }
            }
        }
    }

}
