/*
 * Collects the view model's dataFlow and switches the fragment's loading, error and data views for
 * each Resource state. Success shows the data and item count. Error shows the error view only
 * while a load is pending and retries through the paging adapter. Pending shows the loading view
 * and shimmer only on a first load with no items. observe suspends for as long as collection runs.
 */
package app.paging

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

class StateObserver(
    private val fragment: PagingFragment<*>
) {
    private class StateCollector(
        private val fragment: PagingFragment<*>
    ) : FlowCollector<Resource<Int>> {
        override suspend fun emit(value: Resource<Int>) {
            if (value is Resource.Success) {
                val itemCount = value.data
                fragment.binding.apply {
                    errorState.visibility = View.GONE
                    loadingState.visibility = View.GONE
                    pagingView.stopShimmer()
                    dataState.visibility = View.VISIBLE
                }
                fragment.setItemCount(itemCount)
                fragment.binding.collectionTitle.visibility =
                    if (fragment.showsCollectionTitle) View.VISIBLE else View.GONE
            } else if (value is Resource.Error<*>) {
                fragment.binding.apply {
                    // Keeps loaded items on screen after an error; with no pending load and
                    // existing items the list stays shown, otherwise it is hidden.
                    if (!fragment.hasPendingLoad && fragment.getViewModel().hasItems) {
                        dataState.visibility = View.VISIBLE
                    } else {
                        dataState.visibility = View.GONE
                    }
                    loadingState.visibility = View.GONE
                    pagingView.stopShimmer()
                    errorState.visibility = if (fragment.hasPendingLoad) View.VISIBLE else View.GONE
                    // The count resets to 0 on error even when the data view stays visible.
                    fragment.setItemCount(0)
                    errorState.showError(
                        data = value.error,
                        scope = fragment.viewLifecycleOwner.lifecycleScope,
                        onButtonClick = {
                            fragment.pagingAdapter.retry()
                        }
                    )
                }
            } else if (value is Resource.Pending) {
                fragment.binding.apply {
                    // Shows the loading view and shimmer only when the fragment uses a loading
                    // state and nothing has loaded yet; otherwise existing data stays on screen.
                    if (fragment.hasLoadingState
                        && !fragment.getViewModel().hasItems
                    ) {
                        if (fragment.hasLoadingState) loadingState.visibility = View.VISIBLE
                        else loadingState.visibility = View.GONE
                        dataState.visibility = View.GONE
                        pagingView.startShimmer()
                    } else loadingState.visibility = View.GONE
                    errorState.visibility = View.GONE
                }
            }
        }
    }

    suspend fun observe() {
        fragment.getViewModel()
            .dataFlow
            .collect(
                StateCollector(fragment)
            )
    }
}
