/*
 * Callback that writes the given text into the individual price button.
 */
package app.itemdetail

import app.databinding.ItemDetailFragmentBinding

class SetTextAction(private val binding: ItemDetailFragmentBinding) :
    (String) -> Unit {
    override fun invoke(text: String) {
        binding.individualPriceButton.text = text
    }
}
