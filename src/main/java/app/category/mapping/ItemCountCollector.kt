/*
 * Turns each item-count result into a number, with -1 for a failure or a null count. It then
 * publishes that number to updateCount, with the loading flag off, and to selectedFilters.
 */
package app.category.mapping

import kotlinx.coroutines.flow.FlowCollector
import app.result2.Result

class ItemCountCollector(private val viewModel: UnderCategoryViewModel<*, *>) : FlowCollector<Result<Int?>> {

    override suspend fun emit(value: Result<Int?>) {
        val itemCount: Int = when (value) {
            is Result.Failure -> -1
            is Result.Success -> value.value ?: -1
        }
        // The false flag ends the loading state that getItemCount sets with Pair(true, 0).
        viewModel.updateCount.value = Pair(false, itemCount)
        viewModel.selectedFilters.value = itemCount
    }
}
