/*
 * Keeps its own item list without diffing: setItems replaces every item and redraws the whole
 * list, and each holder is bound with its item, its position and the shared image binder.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageBinder
import app.imageloader.AspectRatioImageLoader

abstract class ImageListAdapter <T>(
    protected val imageScaler: ImageBinder = AspectRatioImageLoader()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<T> = ArrayList(emptyList())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder<T>).bind(items[position], position, imageScaler)
    }

    abstract fun createViewHolder(parent: ViewGroup): ItemViewHolder<T>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    /**
     * Copies the elements into the internal list, so later additions to or removals from newData
     * don't show until setItems is called again.
     */
    fun setItems(newData: List<T>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

}
