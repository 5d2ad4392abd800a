package app.collection

import android.view.ViewGroup
import app.contacts.viewholder.ViewHolderType
import app.image.ImageBinder
import app.paging.PagingListAdapter
import com.quarirel.core.domain.model.IEntityIdentifiable
import app.recycler.BindableViewHolder
//P12 import business.viewholder.BusinessViewHolderType
import kotlin.NotImplementedError
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.itemfactory.ItemViewFactory

/**
 * Has two constructor families. One takes BusinessViewHolderFactory providers, the other
 * ItemViewFactory providers; layoutMode records which one was used.
 */
class BusinessAdapter<T : IEntityIdentifiable<T>> : PagingListAdapter<T> {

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

//P12     constructor(
//P12         viewHolders: Map<BusinessViewHolderType, Provider<BusinessViewHolderFactory>>,
//P12         viewHolderType: BusinessViewHolderType,
//P12         selectedFlow: Flow<String>?,
//P12         markSelectedItem: Flow<String>,
//P12         imageScaler: ImageBinder,
//P12         onItemClick: (Business) -> Unit
//P12     ) : super(imageScaler) {
//P12         this.viewHolders = viewHolders
//P12         this.viewHolderType = viewHolderType
//P12         this.selectedFlow = selectedFlow
//P12         this.markSelectedItem = markSelectedItem
//P12         this.onItemClick = onItemClick
//P12     }

//P12     /**
//P12      * Same as the primary constructor, but with no selected flow: the factory receives null.
//P12      */
//P12     constructor(
//P12         viewHolders: Map<BusinessViewHolderType, Provider<BusinessViewHolderFactory>>,
//P12         viewHolderType: BusinessViewHolderType,
//P12         markSelectedItem: Flow<String>,
//P12         imageScaler: ImageBinder,
//P12         onItemClick: (Business) -> Unit
//P12     ) : this(
//P12         viewHolders,
//P12         viewHolderType,
//P12         null,
//P12         markSelectedItem,
//P12         imageScaler,
//P12         onItemClick
//P12     )

    constructor(
        viewHolders: Map<ViewHolderType, Provider<ItemViewFactory>>,
        viewHolderType: ViewHolderType,
        onItemClick: (T) -> Unit,
        selectedFlow: (T) -> Unit,
        markSelectedItem: (T) -> Unit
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
    ): BindableViewHolder<T> {
        return when (layoutMode) {
//P12             // If the map has no provider for viewHolderType, or the provider returns null, the
//P12             // call throws instead of returning a holder.
//P12             0 -> {
//P12                 (viewHolders[viewHolderType]?.get() as BusinessViewHolderFactory?)?.create(
//P12                     parent = parent,
//P12                     scope = scope,
//P12                     selectedFlow = selectedFlow as Flow<String>?,
//P12                     markedFlow = markSelectedItem as Flow<String>,
//P12                     onItemClick = onItemClick as (Business) -> Unit
//P12                 ) ?: throw NotImplementedError("ViewHolder not found")
//P12             }

            else -> {
                (viewHolders[viewHolderType]?.get() as ItemViewFactory?)?.create(
                    parent = parent,
                    scope = scope,
                    onItemLongClick = selectedFlow as (Any?) -> Unit,
                    onItemAction = markSelectedItem as (Any?) -> Unit,
                    onItemClick = onItemClick as (Any?) -> Unit
                ) as BindableViewHolder<T>? ?: throw NotImplementedError("ViewHolder not found")

            }
        }
    }

}
