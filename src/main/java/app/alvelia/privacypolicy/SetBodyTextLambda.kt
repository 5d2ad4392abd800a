/*
 * Sets the given text on the body view; it throws if the fragment's binding is null.
 */
package app.alvelia.privacypolicy

import app.ui.binding2.AlveLiaPrivacyPolicyBinding

class SetBodyTextLambda(
    private val fragment: AlveLiaPrivacyPolicyFragment,
) : (String) -> Unit {
    override fun invoke(text: String) {
        (fragment.binding!! as AlveLiaPrivacyPolicyBinding).body.text = text
    }
}
