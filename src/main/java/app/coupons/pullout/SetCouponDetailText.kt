/*
 * A callback that writes the given string into the fragment's detail text view.
 */
package app.coupons.pullout

class SetCouponDetailText(private val fragment: SwipeToActivateFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.detailText.text = p1
    }
}
