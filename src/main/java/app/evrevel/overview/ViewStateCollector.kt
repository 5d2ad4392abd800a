/*
 * Drives the shimmer list layout from the view model's currentCartFlow. Each Resource state shows
 * exactly one of the content, the error state or the shimmer. The success branch also passes the
 * items to the fragment's adapter.
 */
package app.evrevel.overview

import android.view.View
import app.result3.Resource
import app.views.ShimmerListBinding
import app.solvibex.CartItem
import androidx.lifecycle.lifecycleScope
import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(
    private val fragment: SharedCartOverviewFragment,
    private val layout: ShimmerListBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val observer = ViewStateObserver(layout, fragment)
        fragment.requireViewModel().currentCartFlow.collect(observer)
    }

    class ViewStateObserver(
        private val layout: ShimmerListBinding,
        private val fragment: SharedCartOverviewFragment
    ) : FlowCollector<Resource<List<CartItem>>> {

        override suspend fun emit(value: Resource<List<CartItem>>) {
            // Every branch sets all three visibilities, so no view from an earlier state stays
            // showing; for example, Pending after Error hides the error state.
            when (value) {
                is Resource.Success -> {
                    layout.run {
                        contentContainer.visibility = View.VISIBLE
                        errorState.visibility = View.GONE
                        shimmerLayout.visibility = View.GONE
                        // The shimmer is stopped as well as hidden, and Pending is the only branch
                        // that starts it.
                        shimmerLayout.stopShimmer()
                    }
                    // The list is submitted only on success, so after an error the adapter keeps
                    // its earlier items hidden behind the error state.
                    fragment.adapter.submitList(value.data)
                }

                is Resource.Error -> {
                    layout.run {
                        contentContainer.visibility = View.GONE
                        errorState.visibility = View.VISIBLE
                        shimmerLayout.visibility = View.GONE
                        shimmerLayout.stopShimmer()
                        // The error view gets the lifecycle scope of the fragment's view, which
                        // ends when that view is destroyed, together with a LaunchPendingAction
                        // built on the fragment.
                        errorState.showError(value.error, fragment.viewLifecycleOwner.lifecycleScope, LaunchPendingAction(fragment))
                    }
                }

                is Resource.Pending -> {
                    layout.run {
                        contentContainer.visibility = View.GONE
                        errorState.visibility = View.GONE
                        shimmerLayout.visibility = View.VISIBLE
                        shimmerLayout.startShimmer()
                    }
                }
            }
        }
    }
}
