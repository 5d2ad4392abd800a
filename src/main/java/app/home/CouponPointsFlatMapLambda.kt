/*
 * Records a coupon state on the view model, then emits what CheckOffersCouponsFlow derives from it
 * and the short points label.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import app.spec.Clock
import app.coupons.CouponsUiState
import wh.CouponCardState.ExpandState

internal class CouponPointsFlatMapLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, value: CouponsUiState) {
        // A null target falls back to HOME_SCREEN.
        viewModel.currentScreen = value.target ?: CouponsUiState.NavigationTarget.HOME_SCREEN
        // CouponFilterFlow compares against this timestamp for its six-hour check.
        viewModel.lastRefreshMillis = Clock.currentTimeMillis()
        // True when a badge count exists, even if disabled.
        viewModel.isInitialized = value.badgeCount != null || value.isEnabled
        viewModel.bottomSheetState.value = ExpandState.COLLAPSED
        // flowOf holds a single translation, so the inner flow runs once.
        collector.emitAll(
            flowOf(viewModel.translator.fetchTranslation("general.points_short"))
                .transformLatest { points -> CheckOffersCouponsFlow(viewModel, value).invoke(this, points) }
        )
    }
}
