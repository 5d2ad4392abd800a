/*
 * Suspend callback that, when the view model holds an item id, builds a cart entry with the
 * quantity and passes it to the repository's selection check; a null id does nothing.
 */
package app.itemdetail

import app.cart2.AddCartItem
import kotlinx.coroutines.CoroutineScope

class AddToShoppingListCoroutine(
    private val viewModel: ItemDetailViewModel,
    private val quantity: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val itemId = viewModel.itemId
        if (itemId != null) {
            val addCartItem = AddCartItem(itemId, quantity)
            viewModel.shoppingListRepository.checkSelection(addCartItem, viewModel.addItemEvents)
        }
    }
}
