/*
 * Creates paging list view holders by looking up a factory in an injected map by view-holder type.
 * Two constructor shapes fill one set of loosely typed fields. The business constructors leave
 * mode 0 and store flows plus a Business click handler. The item constructor sets mode 1 and
 * stores three plain callbacks. createViewHolder reads layoutMode to pick the factory type and the
 * casts to apply.
 */
package app.collection

import android.view.ViewGroup
import app.contacts.viewholder.ViewHolderType
import app.image.ImageBinder
import app.paging.PagingListAdapter
import com.quarirel.core.domain.model.IEntityIdentifiable
import app.recycler.BindableViewHolder
import business.viewholder.BusinessViewHolderType
import factory.BusinessViewHolderFactory
import model.Business
import kotlin.NotImplementedError
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.itemfactory.ItemViewFactory

class BusinessAdapter<T : IEntityIdentifiable<T>> : PagingListAdapter<T> {

    // 0: holders from BusinessViewHolderFactory, 1: holders from ItemViewFactory
    private var layoutMode = 0
    /**
     * Typed with wildcards so either constructor's map fits; it must hold viewHolderType as a key,
     * or createViewHolder throws.
     */
    private val viewHolders: Map<out Enum<*>, Provider<*>>
    private val viewHolderType: Enum<*>
    /**
     * In mode 1 this holds the long-click callback and markSelectedItem holds the item-action
     * callback; in mode 0 it is a nullable flow.
     */
    private val selectedFlow: Any?
    private val markSelectedItem: Any?
    private val onItemClick: Function1<*, Unit>

    /**
     * Used for mode 0; imageScaler goes to the base class and layoutMode keeps its default of 0.
     */
    constructor(
        viewHolders: Map<BusinessViewHolderType, Provider<BusinessViewHolderFactory>>,
        viewHolderType: BusinessViewHolderType,
        selectedFlow: Flow<List<Pair<String, String>>>?,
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
     * Delegates with a null selectedFlow, so the created holders get no selection flow.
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
        onItemClick: (T) -> Unit,
        selectedFlow: (T) -> Unit,
        markSelectedItem: (T) -> Unit
    ) : super() {
        this.viewHolders = viewHolders
        this.viewHolderType = viewHolderType
        this.onItemClick = onItemClick
        this.selectedFlow = selectedFlow
        this.markSelectedItem = markSelectedItem
        // Switches createViewHolder to treat the stored fields as ItemViewFactory callbacks.
        layoutMode = 1
    }

    /**
     * The casts are unchecked and hold only because each constructor stores values matching its
     * mode; a missing map entry or factory yields NotImplementedError.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(
        parent: ViewGroup,
        scope: CoroutineScope
    ): BindableViewHolder<T> {
        return when (layoutMode) {
            0 -> {
                (viewHolders[viewHolderType]?.get() as BusinessViewHolderFactory?)?.create(
                    parent = parent,
                    scope = scope,
                    selectedFlow = selectedFlow as Flow<List<Pair<String, String>>>?,
                    markedFlow = markSelectedItem as Flow<String>,
                    onItemClick = onItemClick as (Business) -> Unit
                ) as BindableViewHolder<T>? ?: throw NotImplementedError("ViewHolder not found")
            }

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
