/*
 * Renders the categories flow into the fragment. Loading shows and starts the loading indicator,
 * Data stops and hides it and fills two adapters, and Empty hides the whole root view. The
 * recycler view switches between a single spanning row and a two-row horizontal grid, depending on
 * whether loaded categories exist.
 */
package app.categories.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarirel.core.ui.layoutManagers.SpanningLinearLayoutManager
import ui.divider.EdgeGapDecoration
import ui.divider.SpacingDecoration
import kotlinx.coroutines.flow.FlowCollector

class ViewStateObserverJob(
    private val fragment: HorizontalGridCollectionFragment
) {
    /**
     * categories is a StateFlow and never completes, so this suspends until the calling coroutine
     * is cancelled.
     */
    suspend fun run() {
        fragment.viewModel.categories.collect(
            ViewStateCollector(fragment)
        )
    }

    class ViewStateCollector(
        private val fragment: HorizontalGridCollectionFragment
    ) : FlowCollector<app.result.Result<CategoryListState>> {

        override suspend fun emit(value: app.result.Result<CategoryListState>) {
            when (value) {
                is app.result.Result.Data -> {
                    val state = value.data
                    val binding = fragment.binding
                    binding.loadingState.visibility = View.GONE
                    binding.loadingState.stop()
                    // Without categories only the static entries are shown in a single row
                    if (state.categories.isEmpty()) {
                        // The type check stops the layout manager and decoration from being
                        // replaced or added again on repeated Data emissions.
                        if (binding.recyclerView.layoutManager !is LinearLayoutManager) {
                            binding.recyclerView.layoutManager =
                                SpanningLinearLayoutManager(fragment.requireContext())

                            // Index 0 places this decoration first among the recycler view's
                            // decorations.
                            binding.recyclerView.addItemDecoration(
                                EdgeGapDecoration(16f, 4f, 12f, 12f),
                                0
                            )
                        }
                    } else {
                        // With HORIZONTAL orientation, the span count 2 sets two rows. Items fill
                        // the top, then the bottom cell of each column before moving right.
                        if (binding.recyclerView.layoutManager !is GridLayoutManager) {
                            binding.recyclerView.layoutManager =
                                GridLayoutManager(
                                    fragment.requireContext(),
                                    2,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            // Guarded by the same check as the manager, so the spacing is added
                            // once per switch to the grid.
                            binding.recyclerView.addItemDecoration(
                                SpacingDecoration(16f, 4f, 12f, 12f, 1),
                                0
                            )
                        }
                        // The grid adapter is updated only when categories exist; with none, it
                        // keeps its previous list.
                        fragment.adapter.submitList(state.categories)
                    }

                    // Static entries are submitted on every Data state, in either layout.
                    fragment.staticCategoryAdapter.submitList(state.staticCategories)
                }

                is app.result.Result.Loading -> {
                    // Loading leaves the content already shown in place and only brings up the
                    // indicator.
                    with(fragment.binding) {
                        loadingState.visibility = View.VISIBLE
                        loadingState.start()
                    }
                }

                is app.result.Result.Empty -> {
                    // No branch here sets the root back to visible for a later state.
                    fragment.binding.root.visibility = View.GONE
                }
            }
        }
    }
}
