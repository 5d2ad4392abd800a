/*
 * Forwards each translated text upstream as a Result.Data, pairing the fixed prefix with that text
 * followed by the hour's start time.
 */
package app.peldetix

import app.delivery.DeliveryHour
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class PrefixedHourCollector(
    private val upstream: FlowCollector<Result<TodayDeliveryHourData>>,
    private val prefix: String,
    private val hour: DeliveryHour
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        upstream.emit(Result.Data(TodayDeliveryHourData(prefix, "$value ${hour.startTime}")))
    }
}
