/*
 * A callback that writes the given string as the activate button's label.
 */
package app.coupons.pullout

class SetCouponStatusText(private val fragment: SwipeToActivateFragment) : (String) -> Unit{
    override fun invoke(p1: String) {
        fragment.binding.activateButton.text = p1
    }
}
