/*
 * Terminal collector that writes each incoming result straight into the view model's mutable
 * state, replacing the previous value.
 */
package app.peldetix

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class TodayDeliveryHourCollector(
    private val todayDeliveryHourViewModel: TodayDeliveryHourViewModel
) : FlowCollector<Result<TodayDeliveryHourData>> {
    override suspend fun emit(value: Result<TodayDeliveryHourData>) {
        todayDeliveryHourViewModel.mutableState.value = value
    }
}
