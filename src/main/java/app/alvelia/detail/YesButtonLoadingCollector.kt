/*
 * Forwards each yes-button loading value from the view model to the coupon view while collecting.
 */
package app.alvelia.detail

internal suspend fun AlveLiaDetailFragment.collectYesButtonLoading() {
    viewModel.yesButtonLoading.collect {
        binding.couponView.setYesButtonLoading(it)
    }
}
