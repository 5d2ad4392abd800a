/*
 * Stores each string it is called with as the claim view's claimString.
 */
package app.credit.ui

class SetClaimStringAction(private val claimView: CreditClaimView) : (String) -> Unit {
    override operator fun invoke(claimString: String) {
        claimView.claimString = claimString
    }
}
