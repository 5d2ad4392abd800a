package app.alvelia.detail

import app.model2.CouponApplyResult

// At zero the coupon state is applied; otherwise the remaining share of the
// validity window is sent as a percentage.
suspend fun updateTimerProgress(
    viewModel: AlveLiaDetailViewModel,
    remainingMillis: Long,
    progressRange: Pair<Int, CouponApplyResult>
) {
    if (remainingMillis == 0L) {
        viewModel.setCouponViewState(progressRange.first, progressRange.second)
    } else {
        val (start, end) = progressRange.second
        // If end - start is 60000, the divisor is 60.0, so remainingMillis 30 yields 50. Equal
        // bounds divide by zero.
        val progress = (remainingMillis / ((end - start) / 1e3)
                * 100).toInt()
        viewModel.couponRequests.send(TimestampedCount(remainingMillis, progress))
    }
}
