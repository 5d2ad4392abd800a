package app.offers

import android.view.ViewGroup
import app.solvibex.CartItem
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Makes the row of one view holder type of a list of cart items (the interface was missing: written
 * from its implementer, app.evrevel's SharedCartItemViewHolderFactory, and app.caldazo.IndividualOffersAdapter's call).
 */
interface OfferViewHolderCreator {
    fun create(
        parent: ViewGroup,
        coroutineScope: CoroutineScope,
        itemClicked: (CartItem) -> Unit,
        favorites: Flow<List<String>>,
        onFavoriteClick: (String, Boolean) -> Unit,
    ): ItemViewHolder<CartItem>
}
