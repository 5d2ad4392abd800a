/*
 * Writes each string it receives into the link view, and throws a NullPointerException if the
 * binding is null.
 */
package privacypolicy

/**
 * Update the link text
 */
internal class LinkTextBinder(private val fragment: PrivacyPolicyFragment) : (String) -> Unit {

    override fun invoke(linkTextText: String) {
        fragment.binding!!.linkText.text = linkTextText
    }
}
