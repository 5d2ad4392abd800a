/*
 * Turns each translated string into a Result.Data for the downstream collector, pairing that
 * string with the delivery hour's end time.
 */
package app.peldetix

import app.delivery.DeliveryHour
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class TranslatedHourCollector(
    private val downstream: FlowCollector<Result<TodayDeliveryHourData>>,
    private val deliveryHour: DeliveryHour
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        downstream.emit(Result.Data(TodayDeliveryHourData(value, deliveryHour.endTime)))
    }
}
