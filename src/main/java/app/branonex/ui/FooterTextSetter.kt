/*
 * A callable that puts the given string into the footer text view.
 */
package app.branonex.ui

import branonex.databinding.ContentBinding

class FooterTextSetter(private val binding: ContentBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        binding.footerText.text = s
    }
}
