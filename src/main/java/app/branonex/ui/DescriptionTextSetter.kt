/*
 * A callable that puts the given string into the description text view.
 */
package app.branonex.ui

import branonex.databinding.ContentBinding

class DescriptionTextSetter(private val binding: ContentBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        binding.descriptionText.text = s
    }
}
