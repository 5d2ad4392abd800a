/*
 * Writes each received string as the add-to-cart button's text.
 */
package app.offerdetail

import app.databinding.ItemDetailFragmentBinding

internal class DetailTextBinder(
    private val binding: ItemDetailFragmentBinding
) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.addToCartButton.text = text
    }
}
