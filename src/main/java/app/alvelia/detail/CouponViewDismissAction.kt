/*
 * A no-argument action that asks the given coupon view to show its coupon question.
 */
package app.alvelia.detail

import com.quarirel.metro_alvelia.ui.detail.AlveLiaCouponView

class CouponViewDismissAction(
    private val view: AlveLiaCouponView,
) : () -> Unit {
    override fun invoke () {
        view.showCouponQuestion()
    }
}
