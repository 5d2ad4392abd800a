/*
 * Shows a list of entities and diffs its changes with ItemDiffCallback. Every position uses one
 * view type, made by createViewHolder, and binding hands each holder its item, its position and
 * the shared image binder.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageBinder
import app.imageloader.AspectRatioImageLoader
import app.paging.ItemDiffCallback
import com.quarirel.core.domain.model.IEntityIdentifiable

abstract class BaseEntityListAdapter<T : IEntityIdentifiable<T>>(
    protected val imageScaler: ImageBinder = AspectRatioImageLoader()
) : ListAdapter<T, RecyclerView.ViewHolder>(
    ItemDiffCallback<T>()
) {

    abstract fun createViewHolder(parent: ViewGroup): ItemViewHolder<T>

    /**
     * The cast holds because onCreateViewHolder only returns what createViewHolder made.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder<T>)
            .bind(getItem(position), position, imageScaler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        return createViewHolder(parent)
    }

    /**
     * Reads from the most recently submitted list, so position must be within its current size.
     */
    fun getEntityId(position: Int): String {
        return getItem(position).getId()
    }

}
