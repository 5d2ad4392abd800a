/*
 * Writes a given string into contentText of the fragment's binding, reading the binding anew on
 * each call.
 */
package app.branonex.ui

import branonex.databinding.ContentBinding

internal class ContentTextBinder(
    private val fragment: BonusProgramFragment
) : (String) -> Unit {

    override fun invoke(contentTranslation: String) {
        fragment.binding.contentText.text = contentTranslation
    }
}
