/*
 * Opens the offer detail destination for a chosen item. It hands the navigation handler the
 * fragment's context and a Bundle carrying the item id.
 */
package app.caldazo

import android.content.Context
import android.os.Bundle
import app.navigation.Destination
import caldazo.model.ShoppingListItemState

class OpenOfferDetailAction(
    private val fragment: IndividualOffersFragment
) : (ShoppingListItemState) -> Unit {
    override fun invoke(article: ShoppingListItemState) {
        val args = Bundle().apply {
            // The item id travels under the SHARE_ID key.
            putString("SHARE_ID", article.id)
        }
        fragment.navigationManager.getHandler(Destination.INDIVIDUAL_OFFER_DETAIL)(
            fragment.requireContext(), args
        )
    }
}
