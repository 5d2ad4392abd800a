package app.business.contact

import android.view.ViewGroup
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import business.contact.viewholders.BusinessViewHolderType
import dz.f_2
import gy.a_2
import hy.g_2
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import model.Business
import ui.filter.FilterFactory

/**
 * The business contact implementation of [PagingListAdapter].
 */
class ContactItemDelegate(
    private val viewHolderFactories: Map<BusinessViewHolderType, a_2<FilterFactory>>,
    private val viewHolderType: BusinessViewHolderType,
    private val processor: f_2<List<Pair<String, String>>>,
    private val markSelectedItem: f_2<String>,
    private val buttonState: f_2<Boolean>,
    private val onClick: (Business) -> Unit,
    private val onDateSelected: (Business, Calendar) -> Unit
) : PagingListAdapter<Business>() {

    /**
     * Creates and returns the view holder depending on the preset type.
     */
    override fun createViewHolder(parent: ViewGroup, scope: CoroutineScope): BindableViewHolder<Business> {
        // Fails with g_2 when viewHolderType has no entry in the map or its get() yields null.
        // Every holder created here gets the same processor, flags and callbacks.
        return viewHolderFactories[viewHolderType]?.get()?.createPicker(
            parent,
            scope,
            processor,
            markSelectedItem,
            buttonState,
            onClick,
            onDateSelected
        ) ?: throw g_2("ViewHolder not found")
    }
}
