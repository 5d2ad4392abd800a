/*
 * Forwards each timer value from the view model to the coupon view while collection runs.
 */
package app.alvelia.detail

internal suspend fun AlveLiaDetailFragment.collectTimer() {
    viewModel.timer.collect {
        binding.couponView.setTimer(it)
    }
}
