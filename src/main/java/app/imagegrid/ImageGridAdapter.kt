/*
 * Shows a fixed number of grid cells, inflating each from layoutResId and binding it with its own
 * position index and the shared ImageBinder.
 */
package app.imagegrid

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder

class ImageGridAdapter(
    private val layoutResId: Int,
    count: Int,
    private val imageScaler: ImageBinder,
) : RecyclerView.Adapter<ItemViewHolder<Any>>() {
    /**
     * Filled with 0 to count-1, so position 5 binds index 5; a count of 0 gives an empty grid.
     */
    private val indices = IntArray(count)

    init {
        for (i in 0 until count) {
            indices[i] = i
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<Any>, position: Int) {
        holder.bind(indices[position], position, imageScaler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Any> {
        return ImageViewHolder.create(parent, layoutResId)
    }

    override fun getItemCount() = indices.size

}
