package app.invoice.adapter

import android.view.ViewGroup
import app.injection.ViewHolderType
import app.model5.StoreRecord
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The order history's invoices, each made by the factory of the given type, a tap reporting the
 * invoice (written from its caller, OrderHistoryFragment: the class was missing).
 */
class InvoiceListAdapter(
    private val viewHolderFactories: Map<ViewHolderType, @JvmSuppressWildcards Provider<ViewHolderFactory<StoreRecord>>>,
    private val invoiceViewHolderType: ViewHolderType,
    private val itemClickListener: (StoreRecord) -> Unit
) : PagingListAdapter<StoreRecord>() {

    override fun createViewHolder(parent: ViewGroup, scope: CoroutineScope): BindableViewHolder<StoreRecord> =
        viewHolderFactories[invoiceViewHolderType]?.get()?.createViewHolder(parent, scope, itemClickListener)
            ?: throw NotImplementedError("ViewHolder not found")
}
