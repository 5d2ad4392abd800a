/*
 * Shopping-list entry with mutable fields and defaults, comparing itself to another entry through
 * IEntityIdentifiable.
 */
package com.quarirel.core.domain.model.shoppingList

import com.quarirel.core.domain.model.IEntityIdentifiable

class ShoppingItem: IEntityIdentifiable<Any>  {
    /**
     * The cast throws ClassCastException when b is not a ShoppingItem, and status is left out of
     * the comparison.
     */
    override fun isSameEntity(b: Any): Boolean {
        b as ShoppingItem
        return b.itemId == itemId
                && this.quantity == b.quantity
                && this.updatedAt == b.updatedAt
                && this.checked == b.checked
    }

    override fun getChangePayload(b: Any): Any? {
        b as ShoppingItem
        // The result is null for every ShoppingItem argument.
        return null
    }

    var itemId: String = "-1"
    var quantity: Int = 0
    var status: Int = 2
    var checked: Boolean = false
    var updatedAt: Long = 0
    override fun getId(): String {
        return this.itemId
    }
}
