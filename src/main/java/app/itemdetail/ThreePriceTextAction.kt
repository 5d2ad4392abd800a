/*
 * Writes the same bonus title text into the piece, package and unit price-type layouts, keeping
 * the three titles identical.
 */
package app.itemdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding

class ThreePriceTextAction(private val binding: ItemDetailFragmentBinding) :
    (String) -> Unit {
    override fun invoke(text: String) {
        (binding.priceTypePieceLayout.priceTypeTitleBonus as TextView).text = text
        (binding.priceTypePackageLayout.priceTypeTitleBonus as TextView).text = text
        (binding.priceTypeUnitLayout.priceTypeTitleBonus as TextView).text = text
    }
}
