/*
 * Paging adapter that builds its view holders from a map of injected providers. Each constructor
 * takes a map keyed by a different enum type together with the key to look up, and records which
 * one it was in kind. createViewHolder fetches the provider for that key, casts what it supplies
 * to app.recycler.ViewHolderFactory and lets it create the holder with bindAction.
 */
package app.banner2

import android.view.ViewGroup
import app.banner3.BannerType
import app.category.viewholder.CategoryViewHolderType
import app.di.store.ViewHolderKind
import app.image.ImageBinder
import app.injection.ViewHolderType
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import com.quarirel.core.domain.model.IEntityIdentifiable
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ViewHolderFactory<T : IEntityIdentifiable<T>> : PagingListAdapter<T> {
    /**
     * Keyed by whichever enum type the chosen constructor took; viewHolderType is the only key
     * ever read from it.
     */
    val viewHolderProviders : Map<*, Provider<*>>
    val viewHolderType : Enum<*>
    val bindAction : (T) -> Unit
    /**
     * 0x00 for BannerType, 0x01 for CategoryViewHolderType, 0x02 for ViewHolderType, 0x03 for
     * ViewHolderKind.
     */
    val kind: Int

    constructor(
        viewHolderProviders: Map<BannerType, @JvmSuppressWildcards Provider<*>>,
        viewHolderType: BannerType,
        bindAction: (T) -> Unit,
        imageBinder: ImageBinder,
    ) : super (imageBinder) {
        this.kind = 0x00
        this.viewHolderProviders = viewHolderProviders
        this.viewHolderType = viewHolderType
        this.bindAction = bindAction
    }

    constructor(
        viewHolderProviders: Map<CategoryViewHolderType, @JvmSuppressWildcards Provider<*>>,
        viewHolderType: CategoryViewHolderType,
        imageBinder: ImageBinder,
        bindAction: (T) -> Unit,
    ) : super (imageBinder) {
        this.kind = 0x01
        this.viewHolderProviders = viewHolderProviders
        this.viewHolderType = viewHolderType
        this.bindAction = bindAction
    }

    /**
     * Unlike the other constructors, this one passes no ImageBinder to PagingListAdapter.
     */
    constructor(
        viewHolderProviders: Map<ViewHolderType, @JvmSuppressWildcards Provider<*>>,
        viewHolderType: ViewHolderType,
        bindAction: (T) -> Unit
    ) : super () {
        this.kind = 0x02
        this.viewHolderProviders = viewHolderProviders
        this.viewHolderType = viewHolderType
        this.bindAction = bindAction
    }

    constructor(
        viewHolderProviders: Map<ViewHolderKind, @JvmSuppressWildcards Provider<*>>,
        viewHolderType: ViewHolderKind,
        bindAction: (T) -> Unit,
        imageBinder: ImageBinder,
    ) : super (imageBinder) {
        this.kind = 0x03
        this.viewHolderProviders = viewHolderProviders
        this.viewHolderType = viewHolderType
        this.bindAction = bindAction
    }
    
    /**
     * Every branch runs the same lookup. A missing key or a provider returning null ends in
     * NotImplementedError, while a provider supplying an object of another class fails the cast
     * with ClassCastException.
     */
    override fun createViewHolder(parentView : ViewGroup, coroutineScope : CoroutineScope): BindableViewHolder<T> =
        when(kind) {
            0x00 -> viewHolderProviders[viewHolderType]?.get().let { it as app.recycler.ViewHolderFactory<T>? }
                ?.createViewHolder(parentView, coroutineScope, bindAction)

            0x01 -> viewHolderProviders[viewHolderType]?.get().let { it as app.recycler.ViewHolderFactory<T>? }
                ?.createViewHolder(parentView, coroutineScope, bindAction)

            0x02 -> viewHolderProviders[viewHolderType]?.get().let { it as app.recycler.ViewHolderFactory<T>? }
                ?.createViewHolder(parentView, coroutineScope, bindAction)

            else -> viewHolderProviders[viewHolderType]?.get().let { it as app.recycler.ViewHolderFactory<T>? }
                ?.createViewHolder(parentView, coroutineScope, bindAction)
        } ?: throw NotImplementedError("ViewHolder not found")
}
