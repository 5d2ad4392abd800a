/*
 * Activates the coupon for the current page through the view model's use case and turns the result
 * into UI events. A failure with ordinal 14 switches the selected tab to 1 and emits a
 * company-applied error key plus an empty personal count event. Any other failure emits a
 * navigation event and then an error text key. A success with a non-null coupon updates the offer,
 * and a null value changes nothing.
 */
package myoffers.detail

import app.coupons.viewmodel.CouponViewModel
import app.result2.Result

class CouponActivatedHandler(
    private val viewModel: MyOffersDetailViewModel
) {
    suspend operator fun invoke() {
        val result = viewModel.activateCouponUseCase(viewModel.currentPage)
        if (result is Result.Failure) {
            // error codes are matched by their enum ordinal
            when (result.code.ordinal) {
                14 -> {
                    viewModel.selectedTab.value = 1
                    viewModel.errorEvents.emit("general.error.coupons_applied_by_company")
                    viewModel.couponErrorEvents.emit(
                        CouponViewModel.EmptyCountType.PERSONAL_COUNT_IS_EMPTY
                    )
                }
                else -> {
                    // Navigation is emitted before the error text, so collectors receive them in
                    // that order.
                    viewModel.navigationEvents.emit(Unit)
                    val code = result.code.ordinal
                    // ordinals 25 and 26 get the timeout message
                    viewModel.errorEvents.emit(
                        if (code == 25 || code == 26)
                            "error.timeout.snackbar"
                        else
                            "t_connection_universal_title"
                    )
                }
            }
        } else if (result is Result.Success) {
            val coupon = result.value
            if (coupon != null) {
                viewModel.updateOffer(coupon)
            }
        }
    }
}
