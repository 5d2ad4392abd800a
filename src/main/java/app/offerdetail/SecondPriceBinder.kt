/*
 * Writes each received string as the title text of the unit price layout's title view.
 */
package app.offerdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding

internal class SecondPriceBinder(
    private val binding: ItemDetailFragmentBinding
) : (String) -> Unit{

    override fun invoke(cardPrice: String) {
        (binding.priceTypeUnitLayout.priceTypeTitle as TextView).text = cardPrice
    }
}
