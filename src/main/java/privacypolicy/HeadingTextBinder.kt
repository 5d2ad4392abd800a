/*
 * Writes each string it receives into the heading view, and throws a NullPointerException if the
 * binding is null.
 */
package privacypolicy

/**
 * Update the heading text
 */
internal class HeadingTextBinder(private val fragment: PrivacyPolicyFragment) : (String) -> Unit {

    override fun invoke(headingText: String) {
        fragment.binding!!.headingText.text = headingText
    }
}
