/*
 * Cold flow that, on each collection, routes its source strings through a TranslatedHourCollector,
 * so the given collector receives result data carrying the hour's end time.
 */
package app.peldetix

import app.delivery.DeliveryHour
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TranslatedHourFlow(
    private val source: Flow<String>,
    private val deliveryHour: DeliveryHour
) : Flow<Result<TodayDeliveryHourData>> {

    override suspend fun collect(collector: FlowCollector<Result<TodayDeliveryHourData>>) {
        source.collect(TranslatedHourCollector(collector, deliveryHour))
    }
}
