package app.business.contact

import android.view.ViewGroup
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import business.contact.viewholders.BusinessViewHolderType
import kotlinx.coroutines.flow.Flow
import javax.inject.Provider
import kotlin.NotImplementedError
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import model.Business
import ui.filter.FilterFactory

/**
 * The business contact implementation of [PagingListAdapter].
 */
class ContactItemDelegate(
    private val viewHolderFactories: Map<BusinessViewHolderType, Provider<FilterFactory>>,
    private val viewHolderType: BusinessViewHolderType,
    private val processor: Flow<List<Pair<String, String>>>,
    private val markSelectedItem: Flow<String>,
    private val buttonState: Flow<Boolean>,
    private val onClick: (Business) -> Unit,
    private val onDateSelected: (Business, Calendar?) -> Unit
) : PagingListAdapter<Business>() {

    /**
     * Creates and returns the view holder depending on the preset type.
     */
    override fun createViewHolder(parent: ViewGroup, scope: CoroutineScope): BindableViewHolder<Business> {
        // Fails with NotImplementedError when viewHolderType has no entry in the map or its get() yields null.
        // Every holder created here gets the same processor, flags and callbacks.
        return viewHolderFactories[viewHolderType]?.get()?.createPicker(
            parent,
            scope,
            processor,
            markSelectedItem,
            buttonState,
            onClick,
            onDateSelected
        ) ?: throw NotImplementedError("ViewHolder not found")
    }
}
