/*
 * Applies the view model's stored coupon name and turns the outcome into coupon view state or one
 * of three event flows, with isLoading raised around the call.
 */
package app.alvelia.detail

import app.result2.Outcome

/**
 * Applies the coupon and emits the resulting events or updates the coupon view state
 */
internal suspend fun AlveLiaDetailViewModel.couponSwiped() {
    // With no coupon name nothing happens, and isLoading is not touched.
    val couponName = couponName ?: return
    isLoading.value = true
    when (val result = applyCouponUseCase(couponName)) {
        is Outcome.Success -> {
            // Null data leaves the view state unchanged; missing details or info give 0 points.
            result.data?.let {
                setCouponViewState(
                    it.couponDetails?.info?.points ?: 0,
                    it.couponInfo
                )
            }
        }
        is Outcome.SpecificError -> {
            // Branches on ordinal position: 0 and 3 emit the same key, and any other ordinal emits
            // nothing.
            when (result.specificError.ordinal) {
                0 -> {
                    detailEvents.emit("t_connection_universal_title")
                }
                1 -> {
                    pointsEvents.emit(Unit)
                }
                2 -> {
                    blockedUserEvents.emit(Unit)
                }
                3 -> {
                    detailEvents.emit("t_connection_universal_title")
                }
            }
        }
        is Outcome.Error -> {
            detailEvents.emit(
                when (result.code.ordinal) {
                    25, 26 -> "error.timeout.snackbar"
                    else -> "t_connection_universal_title"
                }
            )
        }
    }
    isLoading.value = false
}
