/*
 * Puts the same text into both priceTitle and inAppPriceTitle, so the two titles always show the
 * same value.
 */
package app.itemdetail

import app.databinding.ItemDetailFragmentBinding

class DualTextSetter(
    private val binding: ItemDetailFragmentBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.priceTitle.setText(text)
        binding.inAppPriceTitle.setText(text)
    }
}
