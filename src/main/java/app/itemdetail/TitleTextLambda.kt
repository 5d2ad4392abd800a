/*
 * Callback that writes the given text into both the price-without-VAT view and its in-app
 * counterpart.
 */
package app.itemdetail

import app.databinding.ItemDetailFragmentBinding

class TitleTextLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.priceWithoutVat.setText(text)
        binding.inAppPriceWithoutVat.setText(text)
    }
}
