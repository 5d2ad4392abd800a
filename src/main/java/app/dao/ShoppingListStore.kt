package app.dao

import com.quarirel.core.domain.model.shoppingList.ShoppingItem

/**
 * Shopping-list storage contract for reading and clearing stored items.
 */
interface ShoppingListStore : EntityStore<ShoppingItem> {
    /**
     * Load all items.
     */
    suspend fun getAllItems(): List<ShoppingItem>

    /**
     * Clear items.
     */
    suspend fun clearItems()
}
