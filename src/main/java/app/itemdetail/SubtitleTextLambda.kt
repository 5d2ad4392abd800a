/*
 * Callback that writes the given text into both the price-with-VAT view and its in-app
 * counterpart.
 */
package app.itemdetail

import app.databinding.ItemDetailFragmentBinding

class SubtitleTextLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.priceWithVat.setText(text)
        binding.inAppPriceWithVat.setText(text)
    }
}
