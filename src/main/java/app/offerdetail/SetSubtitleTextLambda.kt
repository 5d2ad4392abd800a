/*
 * Puts each received string into the binding's priceWithoutVat text view.
 */
package app.offerdetail

import app.databinding.ItemDetailFragmentBinding

class SetSubtitleTextLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {
    override operator fun invoke(it: String) {
        binding.priceWithoutVat.text = it
    }
}
