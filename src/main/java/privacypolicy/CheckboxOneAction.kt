/*
 * Invoked as a no-argument callback, it asks the fragment to scroll the policy web view to
 * checkbox_1.
 */
package privacypolicy

internal class CheckboxOneAction(
    private val fragment: PrivacyPolicyFragment
) : () -> Unit {

    override fun invoke() {
        val webView = fragment.binding!!.privacyPolicyText
        // The quotation marks stay inside the string that is passed on.
        PrivacyPolicyFragment.scrollToElement(fragment, webView, "\"checkbox_1\"")
    }
}
