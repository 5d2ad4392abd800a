/*
 * Contract for building an EntityKey item holder inside a parent, with a scope and a key-receiving
 * click callback.
 */
package app.holder

import android.view.ViewGroup
import app.search.EntityKey
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope

interface ViewHolderFactory {
    fun createViewHolder(
        parent: ViewGroup,
        scope: CoroutineScope,
        onItemClick: (EntityKey) -> Unit
    ): ItemViewHolder<EntityKey>
}
