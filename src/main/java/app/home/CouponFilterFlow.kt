/*
 * Wraps a Unit flow so events only pass through when the view model's last refresh is older than
 * six hours. Checking happens per event, at emit time.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import app.spec.Clock

internal class CouponFilterFlow(
    private val upstream: Flow<Unit>,
    private val calendar: Calendar,
    private val viewModel: HomeViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(CouponFilterCollector(collector, calendar, viewModel))
    }

    private class CouponFilterCollector(
        private val collector: FlowCollector<Unit>,
        private val calendar: Calendar,
        private val viewModel: HomeViewModel
    ) : FlowCollector<Unit> {
        /**
         * Example: at 12:00 the calendar becomes 06:00; a refresh at 05:00 lets the event through,
         * one at 07:00 drops it.
         */
        override suspend fun emit(value: Unit) {
            // Passes the event on only if the last refresh is more than six hours old
            calendar.setTimeInMillis(Clock.currentTimeMillis())
            calendar.add(Calendar.HOUR, -6)
            if (viewModel.lastRefreshMillis < calendar.timeInMillis) {
                collector.emit(value)
            }
        }
    }
}
