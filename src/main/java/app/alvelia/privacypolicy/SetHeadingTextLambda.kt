/*
 * Sets the given text on the heading view; a null binding on the fragment throws here.
 */
package app.alvelia.privacypolicy

import app.ui.binding2.AlveLiaPrivacyPolicyBinding

class SetHeadingTextLambda(
    private val fragment: AlveLiaPrivacyPolicyFragment,
) : (String) -> Unit {
    override fun invoke(text: String) {
        (fragment.binding!! as AlveLiaPrivacyPolicyBinding).heading.text = text
    }
}
