/*
 * Given a pair whose second element must be a CouponApplyResult, emits a per-second countdown
 * paired with that pair and suspends until it ends.
 */
package app.alvelia.detail

import app.model2.CouponApplyResult
import app.spec.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Emits a countdown of the seconds left until the coupon's start time.
 */
internal suspend fun AlveLiaDetailViewModel.timerFlatMap(
    collector: FlowCollector<Any?>,
    it: Pair<*, *>,
) {
    val nowMills = Clock.currentTimeMillis()
    val startAt = (it.second as CouponApplyResult).validUntil
    // Whole seconds truncated toward zero: 2500 ms left gives 2, emitted as 2, 1, 0. A past time
    // emits nothing.
    val remaining = (startAt - nowMills) / 1000

    collector.emitAll(
        flow {
            for (secondsLeft in remaining downTo 0) {
                emit(secondsLeft)
                delay(1000)
            }
        }.map { secondsLeft ->
            secondsLeft to it
        }
    )
}
