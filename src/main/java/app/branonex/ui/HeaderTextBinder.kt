/*
 * Writes a given string into headerText of the fragment's binding, reading the binding anew on
 * every call.
 */
package app.branonex.ui

import branonex.databinding.ContentBinding

internal class HeaderTextBinder(
    private val fragment: BonusProgramFragment
) : (String) -> Unit {

    override fun invoke(bonusLevelTranslation: String) {
        fragment.binding.headerText.text = bonusLevelTranslation
    }
}
