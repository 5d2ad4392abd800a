/*
 * Writes each string it receives into the footer view, and throws a NullPointerException if the
 * binding is null.
 */
package privacypolicy

/**
 * Update the footer text
 */
internal class FooterTextBinder(private val fragment: PrivacyPolicyFragment) : (String) -> Unit {

    override fun invoke(footerText: String) {
        fragment.binding!!.footerText.text = footerText
    }
}
