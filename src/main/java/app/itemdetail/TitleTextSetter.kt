/*
 * Writes the given text into bonusPriceText, replacing whatever it showed before.
 */
package app.itemdetail

import app.databinding.ItemDetailFragmentBinding

class TitleTextSetter(
    private val binding: ItemDetailFragmentBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.bonusPriceText.setText(text)
    }
}
