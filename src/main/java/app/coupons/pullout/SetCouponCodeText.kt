/*
 * A callback that writes the given string into the fragment's code text view.
 */
package app.coupons.pullout

class SetCouponCodeText(private val fragment: SwipeToActivateFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.codeText.text = p1
    }
}
