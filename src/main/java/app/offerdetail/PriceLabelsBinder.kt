/*
 * Writes each received string into the bonus title of all three price layouts (piece, package and
 * unit), so the three always show the same text.
 */
package app.offerdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding

internal class PriceLabelsBinder(
    private val binding: ItemDetailFragmentBinding
) : (String) -> Unit {

    override fun invoke(priceType: String) {
        (binding.priceTypePieceLayout.priceTypeTitleBonus as TextView).text = priceType
        (binding.priceTypePackageLayout.priceTypeTitleBonus as TextView).text = priceType
        (binding.priceTypeUnitLayout.priceTypeTitleBonus as TextView).text = priceType
    }
}
