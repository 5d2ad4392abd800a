/*
 * Writes each text received from the view model's date-to channel into the fragment's date-to
 * field until cancelled.
 */
package app.orderhistory.filter

import app.orderhistory.filter.OrderHistoryFilterFragment
import kotlinx.coroutines.flow.receiveAsFlow

internal class ObserveFilterDataAction(
    private val fragment: OrderHistoryFilterFragment
) {

    suspend operator fun invoke() {
        fragment.viewModel.dateToRequests
        .receiveAsFlow()
        .collect {
        fragment.binding!!.dateTo
        .setText(it)
        }
    }
}
