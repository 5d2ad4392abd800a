/*
 * Emits elapsed milliseconds 0, 1000, 2000 and onward, one per second, and stops once the view
 * model's counterReady flag reads true.
 */
package app.coupons.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimerLoop(private val viewModel: CouponViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Long>) {
        var counter = 0L
        while (true) {
            if (viewModel.counterReady.get()) {
                return
            }

            collector.emit(counter)
            counter += 1_000
            delay(1_000)
        }
    }
}
