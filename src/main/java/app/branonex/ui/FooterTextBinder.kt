/*
 * Writes given legal text into footerText of the fragment's binding, reading the binding on each
 * call.
 */
package app.branonex.ui

import branonex.databinding.ContentBinding

internal class FooterTextBinder(
    private val fragment: BonusProgramFragment
) : (String) -> Unit {

    override fun invoke(legalText: String) {
        fragment.binding.footerText.text = legalText
    }
}
