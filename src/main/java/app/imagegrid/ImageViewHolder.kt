/*
 * Grid cell holder whose create inflates layoutResId in the parent's context without attaching it,
 * leaving RecyclerView to add the view.
 */
package app.imagegrid

import android.view.LayoutInflater
import android.view.View
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder

class ImageViewHolder(view: View) : ItemViewHolder<Any>(view) {
    override fun bind(item: Any?, position: Int, imageScaler: ImageBinder) {
        val element = item as Int
    }


    companion object {
        fun create(parent: android.view.ViewGroup, layoutResId: Int) = ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)
        )
    }

}
