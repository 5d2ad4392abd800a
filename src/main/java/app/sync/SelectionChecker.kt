package app.sync

import app.cart2.AddCartItem
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Checks whether an item can be selected.
 */
interface SelectionChecker {
    /**
     * Check if the item is selectable.
     * @param item The item to validate.
     * @return true if the item can be selected.
     */
    suspend fun checkSelection(item: AddCartItem, guards: MutableSharedFlow<String>): Boolean
}
