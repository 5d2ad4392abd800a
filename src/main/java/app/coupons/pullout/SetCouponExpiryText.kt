/*
 * A callback that writes the given string into the fragment's expiry text view.
 */
package app.coupons.pullout

class SetCouponExpiryText(private val fragment: SwipeToActivateFragment) : (String) -> Unit{
    override fun invoke(p1: String) {
        fragment.binding.expiryText.text = p1
    }
}
