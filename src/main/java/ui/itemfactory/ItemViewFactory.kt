/*
 * Contract for building a MediaSelection view holder inside a parent, given a scope and click,
 * long-click and action callbacks.
 */
package ui.itemfactory

import android.view.ViewGroup
import app.media5.MediaSelection
import app.recycler.BindableViewHolder
import kotlinx.coroutines.CoroutineScope

interface ItemViewFactory {
  fun create(
    parent: ViewGroup,
    scope: CoroutineScope,
    onItemClick: (MediaSelection) -> Unit,
    onItemLongClick: (MediaSelection) -> Unit,
    onItemAction: (MediaSelection) -> Unit,
  ): BindableViewHolder<MediaSelection>
}
