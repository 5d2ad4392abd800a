/*
 * Turns a cart item into a flow of favorite flags by collecting the holder's favorites list and
 * sending each membership result to the given collector.
 */
package app.evrevel.viewholders

import app.solvibex.CartItem
import kotlinx.coroutines.flow.FlowCollector

class FavoritesFlatMapLatest(
    private val holder: SharedCartItemViewHolder,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        it: CartItem,
    ) {
        this.holder.favorites.collect(
            FavoritesMapCollector(
                collector,
                this.holder,
                it,
            ),
        )
    }
}
