/*
 * Applies a visibility and text pair to the holder's without-tax price view, with first driving
 * visibility and second the text.
 */
package app.evrevel.viewholders

import androidx.core.view.isVisible

class PriceTextUpdater(
    private val priceState: Pair<Boolean, String>,
    private val holder: SharedCartHorizontalViewHolder
) {
    fun invokeSuspend() {
        holder.binding.priceWithoutTax.isVisible = priceState.first
        holder.binding.priceWithoutTax.text = priceState.second
    }
}
