package app.homescreen

import app.result.Result
import wh.CouponCardState
import kotlinx.coroutines.flow.Flow
import com.quarirel.mojemetrosk.MainScreenActivity

class FloatingLayoutCollector(
    private val flow: Flow<Result<CouponCardState>>,
    private val activity: BaseDrawerActivity<*>,
    private val stateChanged: (CouponCardState.ExpandState) -> Unit
) : suspend (Unit) -> Unit {
    /** The main screen's form: each rebuilt coupons card restarts the rendering of its view model's card. */
    constructor(activity: MainScreenActivity, stateChanged: (CouponCardState.ExpandState) -> Unit) : this(activity.viewModel.actionState, activity, stateChanged)

    override suspend fun invoke(value: Unit) = collect()

    /**
     * Suspends until the flow completes. AlveLiaStateCollector applies each value.
     */
    suspend fun collect() =
        flow.collect(AlveLiaStateCollector(activity, stateChanged))
}
