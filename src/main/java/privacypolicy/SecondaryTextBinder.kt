/*
 * Sets the continue button's label to each string it receives, and throws a NullPointerException
 * if the binding is null.
 */
package privacypolicy

/**
 * Update the accept button text
 */
internal class SecondaryTextBinder(private val fragment: PrivacyPolicyFragment) : (String) -> Unit {

    override fun invoke(secondaryText: String) {
        fragment.binding!!.privacyPolicyContinue.text = secondaryText
    }
}
