package searchholder

import android.view.ViewGroup
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the holder of a search result row (written from its caller, CategoryViewHolderFactory:
 * the interface was missing).
 */
interface SearchResultViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, coroutineScope: CoroutineScope, onClicked: (Any?) -> Unit): ItemViewHolder<*>?
}
