/*
 * Wraps each incoming translated string in a Result.Data for the upstream collector, built from
 * the stored prefix and the string joined to the hour's start time by a space.
 */
package app.peldetix

import app.delivery.DeliveryHour
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SuffixedHourCollector(
    private val upstream: FlowCollector<Result<TodayDeliveryHourData>>,
    private val prefix: String,
    private val hour: DeliveryHour
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        upstream.emit(Result.Data(TodayDeliveryHourData(prefix, "$value ${hour.startTime}")))
    }
}
