/*
 * Callback that writes the given text into the title view of the piece price layout.
 */
package app.itemdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding

class FirstPriceLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {

    override fun invoke(text: String) {
        (binding.priceTypePieceLayout.priceTypeTitle as TextView).setText(text)
    }
}
