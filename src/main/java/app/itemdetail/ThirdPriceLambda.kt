/*
 * Callback that writes the given text into the title view of the unit price layout.
 */
package app.itemdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding

class ThirdPriceLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {

    override fun invoke(text: String) {
        (binding.priceTypeUnitLayout.priceTypeTitle as TextView).setText(text)
    }
}
