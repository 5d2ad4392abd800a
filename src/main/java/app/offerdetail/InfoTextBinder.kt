/*
 * Writes each received string into the bonus price text view.
 */
package app.offerdetail

import app.databinding.ItemDetailFragmentBinding

internal class InfoTextBinder(
    private val binding: ItemDetailFragmentBinding
) : (String) -> Unit {

    override fun invoke(infoText: String) {
        binding.bonusPriceText.text = infoText
    }
}
