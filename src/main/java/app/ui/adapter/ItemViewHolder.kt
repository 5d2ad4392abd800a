/*
 * Base for list holders filled by bind, which may receive a null item.
 */
package app.ui.adapter

import android.view.View
import app.image.ImageBinder
import app.recycler.BaseViewHolder

abstract class ItemViewHolder<T>(view: View) : BaseViewHolder(view) {
    abstract fun bind(item: T?, position: Int, imageScaler: ImageBinder)
}
