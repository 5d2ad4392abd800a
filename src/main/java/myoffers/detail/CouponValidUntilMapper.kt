/*
 * Wraps a downstream string collector: each end-date text is passed on followed by a space and the
 * coupon's formatted lastModified date.
 */
package myoffers.detail

import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector
import app.media.model.ScheduleEntry

class CouponValidUntilMapper(
    private val downstream: FlowCollector<String>,
    private val coupon: ScheduleEntry
) : FlowCollector<String> {
    override suspend fun emit(endDate: String) {
        val date = Formats.formatDate(coupon.lastModified)
        downstream.emit("%s %s".format(endDate, date))
    }
}
