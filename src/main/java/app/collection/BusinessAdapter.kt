package app.collection

import android.view.ViewGroup
import app.contacts.viewholder.ViewHolderType
import app.image.ImageBinder
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import business.viewholder.BusinessViewHolderType
import kotlin.NotImplementedError
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.itemfactory.ItemViewFactory

/**
 * Has two constructor families. One takes BusinessViewHolderFactory providers, the other
 * ItemViewFactory providers; layoutMode records which one was used.
 */
class BusinessAdapter : PagingListAdapter<Business> {

    // 0: holders from BusinessViewHolderFactory, 1: holders from ItemViewFactory
    private var layoutMode = 0
    /**
     * These fields are typed loosely so that both constructor families can share them.
     * createViewHolder casts them back according to layoutMode.
     */
    private val viewHolders: Map<out Enum<*>, Provider<*>>
    private val viewHolderType: Enum<*>
    private val selectedFlow: Any?
    private val markSelectedItem: Any?
    private val onItemClick: Function1<*, Unit>

    constructor(
        viewHolders: Map<BusinessViewHolderType, Provider<BusinessViewHolderFactory>>,
        viewHolderType: BusinessViewHolderType,
        selectedFlow: Flow<String>?,
        markSelectedItem: Flow<String>,
        imageScaler: ImageBinder,
        onItemClick: (Business) -> Unit
    ) : super(imageScaler) {
        this.viewHolders = viewHolders
        this.viewHolderType = viewHolderType
        this.selectedFlow = selectedFlow
        this.markSelectedItem = markSelectedItem
        this.onItemClick = onItemClick
    }

    /**
     * Same as the primary constructor, but with no selected flow: the factory receives null.
     */
    constructor(
        viewHolders: Map<BusinessViewHolderType, Provider<BusinessViewHolderFactory>>,
        viewHolderType: BusinessViewHolderType,
        markSelectedItem: Flow<String>,
        imageScaler: ImageBinder,
        onItemClick: (Business) -> Unit
    ) : this(
        viewHolders,
        viewHolderType,
        null,
        markSelectedItem,
        imageScaler,
        onItemClick
    )

    constructor(
        viewHolders: Map<ViewHolderType, Provider<ItemViewFactory>>,
        viewHolderType: ViewHolderType,
        onItemClick: Function1<*, Unit>,
        selectedFlow: Function1<*, Unit>,
        markSelectedItem: Function1<*, Unit>
    ) : super() {
        this.viewHolders = viewHolders
        this.viewHolderType = viewHolderType
        this.onItemClick = onItemClick
        this.selectedFlow = selectedFlow
        this.markSelectedItem = markSelectedItem
        // Must be set here. The other constructors rely on the default of 0.
        layoutMode = 1
    }

    /**
     * Casts to generic flow and function types are unchecked. A wrong argument type fails only
     * when the flow or callback is used, not at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(
        parent: ViewGroup,
        scope: CoroutineScope
    ): BindableViewHolder<Business> {
        return when (layoutMode) {
            // If the map has no provider for viewHolderType, or the provider returns null, the
            // call throws instead of returning a holder.
            0 -> {
                (viewHolders[viewHolderType]?.get() as BusinessViewHolderFactory?)?.create(
                    parent = parent,
                    scope = scope,
                    selectedFlow = selectedFlow as Flow<String>?,
                    markedFlow = markSelectedItem as Flow<String>,
                    onItemClick = onItemClick as (Business) -> Unit
                ) ?: throw NotImplementedError("ViewHolder not found")
            }

            else -> {
                (viewHolders[viewHolderType]?.get() as ItemViewFactory?)?.create(
                    parent = parent,
                    scope = scope,
                    selectedFlow = selectedFlow as (Any?) -> Unit,
                    markedFlow = markSelectedItem as (Any?) -> Unit,
                    onItemClick = onItemClick as (Any?) -> Unit
                ) as BindableViewHolder<Business>? ?: throw NotImplementedError("ViewHolder not found")

            }
        }
    }

}
