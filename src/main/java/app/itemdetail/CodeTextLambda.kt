/*
 * Callback that sets the given text as the add-to-cart button's label.
 */
package app.itemdetail

import app.databinding.ItemDetailFragmentBinding

class CodeTextLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.addToCartButton.setText(text)
    }
}
