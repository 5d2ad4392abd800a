package app.caldazo

import caldazo.model.ShoppingListItemState

class OfferActionHandler(private val fragment: CaldaZoFragment) : (ShoppingListItemState) -> Unit {
    /**
     * Only the article id reaches the favourites view model's add-to-cart handler.
     */
    override fun invoke(article: ShoppingListItemState) {
        CaldaZoFragment.getFavoritesViewModel(fragment).addToCartClicked(article.id)
    }
}
