/*
 * A no-argument action that resets the swipe view held in the coupon view's binding.
 */
package app.alvelia.detail

import com.quarirel.metro_alvelia.ui.detail.AlveLiaCouponView

class CouponViewRefreshAction(
    private val view: AlveLiaCouponView,
) : () -> Unit {
    override fun invoke() {
        view.binding.swipeView.reset()
    }
}
