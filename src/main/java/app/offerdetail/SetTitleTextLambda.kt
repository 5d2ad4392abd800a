/*
 * Puts each received string into the binding's priceTitle view as its text.
 */
package app.offerdetail

import app.databinding.ItemDetailFragmentBinding

class SetTitleTextLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {
    override operator fun invoke(it: String) {
        binding.priceTitle.text = it
    }
}
