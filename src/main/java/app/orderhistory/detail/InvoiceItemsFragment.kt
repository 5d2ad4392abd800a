/*
 * Shows an invoice's items as a paged list backed by an InvoiceItemsViewModel scoped to the host
 * activity rather than to this fragment. The injected factory map and configured type are combined
 * into the adapter in onActivityCreated, so injection must be complete before that callback runs.
 */
package app.orderhistory.detail

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.invoice.viewholder.InvoiceViewHolderTypes
import app.model5.InvoiceItem
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.recycler.ViewHolderFactory
import com.quarirel.mojemetrosk.R
import invoice2.ViewHolderType
import javax.inject.Inject
import javax.inject.Provider
import ui.divider.DrawableDividerDecoration

internal class InvoiceItemsFragment : PagingFragment<InvoiceItem>() {

    @Inject
    lateinit var invoiceItemViewHolders: Map<@JvmSuppressWildcards ViewHolderType, @JvmSuppressWildcards Provider<ViewHolderFactory<InvoiceItem>>>

    @Inject
    lateinit var config: InvoiceViewHolderTypes

    private val viewModel: InvoiceItemsViewModel by activityViewModels()
    private lateinit var adapter: InvoiceItemAdapter

    init {
        setLinearSpacing(0F, 0F, 8F, 8F)
        hasPendingLoad = true
    }

    override fun getViewModel(): PagingViewModel<InvoiceItem, String> = viewModel
    /**
     * Returns the adapter built in onActivityCreated; any earlier call throws because the lateinit
     * field is still unset.
     */
    override fun createAdapter(): PagingListAdapter<InvoiceItem> = adapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = InvoiceItemAdapter(invoiceItemViewHolders, config.invoiceItemViewHolderType)
        // A divider decoration is set only when the drawable resolves; otherwise the dividers keep
        // their inherited value.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { divider ->
            dividers = listOf(
                DrawableDividerDecoration(
                    divider,
                    resources.getDimension(R.dimen.Margin_Standard).toInt()
                )
            )
        }
    }
}
