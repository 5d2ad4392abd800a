/*
 * Base paging adapter that binds each position's item into a BindableViewHolder using a shared
 * image binder. Subclasses build the holders through createViewHolder, which receives the
 * adapter's coroutine scope.
 */
package app.paging

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.image.ImageBinder
import app.imageloader.AspectRatioImageLoader
import app.recycler.BaseViewHolder
import app.recycler.BindableViewHolder
import com.quarirel.core.domain.model.IEntityIdentifiable
import kotlinx.coroutines.CoroutineScope

abstract class PagingListAdapter<T : IEntityIdentifiable<T>>(
    val imageScaler: ImageBinder = AspectRatioImageLoader()
) : PagingDataAdapter<T, BaseViewHolder>(ItemDiffCallback<T>(0)) {

    /**
     * Assign this before the first holder is created, because onCreateViewHolder reads it and
     * reading an unassigned lateinit throws.
     */
    lateinit var coroutineScope: CoroutineScope

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads only switch the cast to a safe one; the whole item is still rebound and the
        // payloads themselves are not read.
        if (payloads.isNotEmpty()) (holder as? BindableViewHolder<T>)?.bind(getItem(position), imageScaler)
        else (holder as BindableViewHolder<T>).bind(getItem(position), imageScaler)
    }

    final override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as BindableViewHolder<T>).bind(getItem(position), imageScaler)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createViewHolder(parent, coroutineScope)
    }

    abstract fun createViewHolder(parent: ViewGroup, scope: CoroutineScope): BindableViewHolder<T>
}
