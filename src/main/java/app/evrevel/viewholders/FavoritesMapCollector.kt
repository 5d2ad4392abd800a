/*
 * Maps each list of favorite ids to whether the bound item is in it, and stores that answer on the
 * holder.
 */
package app.evrevel.viewholders

import app.solvibex.CartItem
import kotlinx.coroutines.flow.FlowCollector

class FavoritesMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val holder: SharedCartItemViewHolder,
    private val item: CartItem?,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // A null item never matches, because the list holds only non-null strings.
        this.holder.isFavorite = value.find { it == this.item?.id } != null
        this.downstream.emit(this.holder.isFavorite)
    }
}
