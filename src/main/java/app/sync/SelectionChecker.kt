package app.sync

import app.cart2.AddCartItem
import dz.z0_2

/**
 * Checks whether an item can be selected.
 */
interface SelectionChecker {
    /**
     * Check if the item is selectable.
     * @param item The item to validate.
     * @return true if the item can be selected.
     */
    suspend fun checkSelection(item: AddCartItem, guards: z0_2<String>): Boolean
}
