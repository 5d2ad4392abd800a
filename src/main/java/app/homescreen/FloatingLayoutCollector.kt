package app.homescreen

import app.result.Result
import wh.CouponCardState
import kotlinx.coroutines.flow.Flow

class FloatingLayoutCollector(
    private val flow: Flow<Result<CouponCardState>>,
    private val activity: BaseDrawerActivity<*>,
    private val stateChanged: (CouponCardState.ExpandState) -> Unit
) {
    /**
     * Suspends until the flow completes. AlveLiaStateCollector applies each value.
     */
    suspend fun collect() =
        flow.collect(AlveLiaStateCollector(activity, stateChanged))
}
