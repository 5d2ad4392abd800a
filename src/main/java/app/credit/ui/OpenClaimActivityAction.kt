/*
 * When invoked as a plain function, it starts ClaimActivity from the fragment's context, which
 * must be attached.
 */
package app.credit.ui

import com.quarirel.creditsystem.ui.claimCollection.ClaimActivity

class OpenClaimActivityAction(private val fragment: CreditSystemFragment) : () -> Unit {
    override operator fun invoke() {
        ActivityStarter.start(fragment.requireContext(), ClaimActivity::class.java)
    }
}
