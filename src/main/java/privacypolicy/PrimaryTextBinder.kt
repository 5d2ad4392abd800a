/*
 * Writes each string it receives into the primary view, and throws a NullPointerException if the
 * binding is null.
 */
package privacypolicy

/**
 * Update the primary text.
 */
internal class PrimaryTextBinder(private val fragment: PrivacyPolicyFragment) : (String) -> Unit {

    override fun invoke(primaryText: String) {
        fragment.binding!!.primaryText.text = primaryText
    }
}
