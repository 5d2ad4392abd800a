/*
 * Puts each received string into the binding's priceWithVat text view.
 */
package app.offerdetail

import app.databinding.ItemDetailFragmentBinding

class SetDescriptionTextLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {
    override operator fun invoke(it: String) {
        binding.priceWithVat.text = it
    }
}
