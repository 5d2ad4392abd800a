/*
 * Called as a function, puts the given text into the description field.
 */
package app.evrevel.detail

import app.views.SharedCartDetailBinding

class DescriptionBinder(private val binding: SharedCartDetailBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.description.setText(text)
    }

}
