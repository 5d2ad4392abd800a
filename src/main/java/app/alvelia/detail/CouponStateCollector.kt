/*
 * Collects detail content, skips null values, and pushes each non-null value into the coupon
 * view's state.
 */
package app.alvelia.detail

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun AlveLiaDetailFragment.collectCoupon() {
    viewModel.detailContent.filterNotNull().collect {
        binding.couponView.setState(it)
    }
}
