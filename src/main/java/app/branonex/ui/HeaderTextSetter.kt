/*
 * A callable that writes the given string into the maxBonusText view.
 */
package app.branonex.ui

import branonex.databinding.ContentBinding

class HeaderTextSetter(private val binding: ContentBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        binding.maxBonusText.text = s
    }
}
