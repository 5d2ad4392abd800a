/*
 * Builds invoice item rows for a paging list with the single view holder factory that the injected
 * map holds for the configured type, and gives every holder a callback that ignores items.
 */
package app.orderhistory.detail

import android.view.ViewGroup
import app.model5.InvoiceItem
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import invoice2.ViewHolderType
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

internal class InvoiceItemAdapter(
    private val viewHolderFactories: Map<ViewHolderType, @JvmSuppressWildcards Provider<ViewHolderFactory<InvoiceItem>>>,
    private val viewHolderType: ViewHolderType
) : PagingListAdapter<InvoiceItem>() {

    private val onBindItem: (InvoiceItem) -> Unit = IgnoreInvoiceItemClick

    /**
     * The provider is looked up again on each call; a missing map entry or a null provider result
     * throws NotImplementedError.
     */
    override fun createViewHolder(parent: ViewGroup, scope: CoroutineScope): BindableViewHolder<InvoiceItem> =
        viewHolderFactories[viewHolderType]?.get()?.createViewHolder(parent, scope, onBindItem)
            ?: throw kotlin.NotImplementedError("ViewHolder not found")
}
