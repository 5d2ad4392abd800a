/*
 * Maps each expand state it receives into a CouponCardState built from the fixed CouponsUiState
 * and strings, stores it on actionState as Result.Data, then emits Unit downstream.
 */
package app.home

import wh.CouponCardState
import app.coupons.CouponsUiState
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: HomeViewModel,
    private val couponsToCollect: CouponsUiState,
    private val couponId: String,
    private val translation: String,
) : FlowCollector<CouponCardState.ExpandState> {
    override suspend fun emit(value: CouponCardState.ExpandState) {
        // isLoggedIn is true exactly when badgeCount is non-null; the subtitle joins count and
        // translation with no separator, so a count of 3 and translation "x" give "3x", and a null
        // count gives "".
        val couponCardState = CouponCardState(
            isStarMember = couponsToCollect.isVisible,
            isLoggedIn = couponsToCollect.badgeCount != null,
            showsAction = couponsToCollect.isEnabled,
            title = couponsToCollect.title,
            subtitle = couponsToCollect.badgeCount?.let { count -> "$count$translation" } ?: "",
            myCouponsTitle = couponId,
            state = value,
        )
        viewModel.actionState.value = Result.Data(couponCardState)
        // actionState is written before this emit, so downstream code reacting to Unit already
        // sees the new card.
        downstream.emit(Unit)
    }
}
