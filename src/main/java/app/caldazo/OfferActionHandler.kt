/*
 * Item callback that passes a tapped item's id to the favorites view model's add-to-cart handler.
 */
package app.caldazo

import caldazo.model.ShoppingListItemState

class OfferActionHandler(private val fragment: IndividualOffersFragment) : (ShoppingListItemState) -> Unit {
    override fun invoke(article: ShoppingListItemState) {
        IndividualOffersFragment.getFavoritesViewModel(fragment).addToCartClicked(article.id)
    }
}
