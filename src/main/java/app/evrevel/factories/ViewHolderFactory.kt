package app.evrevel.factories

import android.view.ViewGroup
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the row of a shopping list, whose click hands on the list's id (written from its callers,
 * CopyAttributesAdapter and SharedCartViewHolder.Factory: the interface was missing).
 */
interface ViewHolderFactory {
    fun createViewHolder(
        parent: ViewGroup,
        coroutineScope: CoroutineScope,
        onShoppingListClick: (cartId: String) -> Unit
    ): ItemViewHolder<*>
}
