/*
 * Writes a given string into infoText of the fragment's binding, reading the binding on every
 * call.
 */
package app.branonex.ui

import branonex.databinding.ContentBinding

internal class InfoTextBinder(
    private val fragment: BonusProgramFragment
) : (String) -> Unit {

    override fun invoke(remainingText: String) {
        fragment.binding.infoText.text = remainingText
    }
}
