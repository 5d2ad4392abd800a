/*
 * Passes on only entries whose pricing is set; every value must be a ScheduleEntry at runtime, or
 * the cast throws.
 */
package myoffers.detail

import app.media.model.ScheduleEntry
import kotlinx.coroutines.flow.FlowCollector

class CouponApplicationFilter<T>(val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as ScheduleEntry).pricing != null) {
            upstream.emit(value)
        }
    }
}
