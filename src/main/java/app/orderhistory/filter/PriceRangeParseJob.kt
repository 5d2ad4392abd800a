/*
 * Reloads the user filter each time filterButtonClicks emits, and stores every value that results
 * in the view model's defaultRange. If a new click arrives before a load finishes, flatMapLatest
 * drops that load. A failed load becomes errorResourceFlow output for its error code. A successful
 * load goes to updateSliderData along with this job's min and max prices, either of which may be
 * null.
 */
package app.orderhistory.filter

import app.result2.Result
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import util.errorResourceFlow

class PriceRangeParseJob(
    private val viewModel: OrderHistoryFilterViewModel,
    private val minPrice: Double?,
    private val maxPrice: Double?
) {
    suspend fun run() {
        // Trigger a load, then reload the user filter on every trigger
        viewModel.filterButtonClicks.emit(Unit)
        viewModel.filterButtonClicks.flatMapLatest {
            viewModel.getUserFilterUseCase(Unit).flatMapLatest { result ->
                when (result) {
                    is Result.Failure -> {
                        val errorCode = result.code
                        errorResourceFlow(viewModel.translator, errorCode)
                    }
                    is Result.Success -> {
                        viewModel.updateSliderData(result.value, minPrice, maxPrice)
                    }
                }
            }
        }.collect { viewModel.defaultRange.value = it }
    }
}
