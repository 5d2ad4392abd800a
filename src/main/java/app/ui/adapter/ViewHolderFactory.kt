package app.ui.adapter

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Makes a row of an entity list; the flow gives the selected entity's id and a click hands on the
 * row's id (written from its callers, SharedCartHorizontalViewHolder.Factory and SharedCartAdapter: the
 * interface was missing).
 */
interface ViewHolderFactory<T> {
    fun createViewHolder(
        parent: ViewGroup,
        coroutineScope: CoroutineScope,
        nameFlow: Flow<String>?,
        onItemClick: ((String) -> Unit)?
    ): ItemViewHolder<T>
}
