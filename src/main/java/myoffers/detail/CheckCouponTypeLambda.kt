/*
 * Starts the view model's status check, unless lastDisplayMode is 2 and the global-count
 * availability check returns false.
 */
package myoffers.detail

class CheckCouponTypeLambda(
    private val viewModel: MyOffersDetailViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.lastDisplayMode != 2) {
            viewModel.startStatusCheck()
        } else if (viewModel.checkCurrentAvailabilityByGlobalCount()) {
            viewModel.startStatusCheck()
        }
    }
}
