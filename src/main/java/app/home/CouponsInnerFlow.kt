/*
 * Collects bottomSheetState and turns each expand state into a CouponCardState through
 * StateMappingCollector, passing Unit on to the downstream collector.
 */
package app.home

import app.coupons.CouponsUiState
import kotlinx.coroutines.flow.FlowCollector

class CouponsInnerFlow(
    private val viewModel: HomeViewModel,
    private val couponsUiState: CouponsUiState,
    private val couponId: String,
) : suspend (FlowCollector<Unit>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, upstreamValue: String) {
        // The strings cross here: the incoming value becomes couponId and the constructor's
        // couponId becomes translation; if bottomSheetState does not complete, invoke does not
        // return.
        viewModel.bottomSheetState.collect(
            StateMappingCollector(
                downstream = collector,
                viewModel = viewModel,
                couponsToCollect = couponsUiState,
                couponId = upstreamValue,
                translation = couponId
            )
        )
    }
}
