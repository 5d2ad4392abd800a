/*
 * Writes each emitted string into the price type title of the item detail binding, cast to a
 * TextView.
 */
package app.offerdetail

import android.widget.TextView
import app.databinding.ItemDetailFragmentBinding

class SetBadgeTextLambda(private val binding: ItemDetailFragmentBinding) : (String) -> Unit {
    override operator fun invoke(it: String) {
        (binding.priceTypePieceLayout.priceTypeTitle as TextView).text = it
    }
}
