/*
 * Converts results of the other Result type carrying MediaEntry lists into loaded
 * CategoryListState values. It attaches the static entries each time and forwards the result to
 * upstream.
 */
package app.categories.ui

import app.search.MediaEntry
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val upstream: FlowCollector<app.result.Result<CategoryListState>>,
    private val viewModel: HorizontalGridCollectionViewModel
) : FlowCollector<app.result2.Result<List<MediaEntry>>> {

    override suspend fun emit(value: app.result2.Result<List<MediaEntry>>) {

        // Recomputed on every emission, so the assortment icon follows the device language at that
        // moment.
        val static = viewModel.getStaticCategories()

        // A Failure becomes Data with no categories rather than an error, and a null success list
        // is treated the same way. Both lead the view to the single static row.
        val mapped = when (value) {
            is app.result2.Result.Failure ->
                app.result.Result.Data(
                    CategoryListState(
                        emptyList(),
                        static
                    )
                )

            is app.result2.Result.Success ->
                app.result.Result.Data(
                    CategoryListState(
                        value.value.orEmpty(),
                        static
                    )
                )
        }

        upstream.emit(mapped)
    }
}
