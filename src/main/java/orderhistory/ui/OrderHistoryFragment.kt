/*
 * Shows the invoice list as a paging fragment. It shares the activity-scoped ViewModel, so the
 * list follows the same filter params that the activity edits. The adapter is built in onCreate
 * from the injected view-holder factories. A tap on an item opens the order detail destination
 * with that invoice's id.
 */
package orderhistory.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.crash.BaseTranslatedActivity
import app.injection.ViewHolderType
import app.invoice.adapter.InvoiceListAdapter
import app.invoice.viewholder.InvoiceViewHolderTypes
import app.makro.invoice.GetInvoicesUseCase
import app.model5.StoreRecord
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.recycler.ViewHolderFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider

class OrderHistoryFragment: PagingFragment<@JvmSuppressWildcards StoreRecord>() {
    @Inject lateinit var orderHistoryViewHolders: @JvmSuppressWildcards Map<ViewHolderType, Provider<ViewHolderFactory<StoreRecord>>>
    @Inject lateinit var config: InvoiceViewHolderTypes
    lateinit var adapter: InvoiceListAdapter

    /**
     * activityViewModels returns the activity's instance, not one owned by this fragment.
     */
    private val viewModel: OrderHistoryCollectionViewModel by activityViewModels()

    init {
        setListPadding(top = 4f, right = 0f, bottom = 16f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createAdapter returns this lateinit field, so it must not run before onCreate; otherwise
        // it throws UninitializedPropertyAccessException.
        adapter = InvoiceListAdapter(
            viewHolderFactories = orderHistoryViewHolders,
            invoiceViewHolderType = config.invoiceViewHolderType,
            itemClickListener = { invoice ->
                val navigate = (requireActivity() as BaseTranslatedActivity).navigationManager.getHandler(Destination.ORDER_HISTORY_DETAIL)
                navigate(requireContext(), Bundle().apply {
                    // The detail screen receives the invoice id under the "SHARE_ID" key.
                    putString("SHARE_ID", invoice.id)
                })
            }
        )
        loadingPageCount(R.layout.invoice_view_holder_loading)
    }

    override fun createAdapter(): PagingListAdapter<StoreRecord> {
        return adapter
    }

    override fun getViewModel(): PagingViewModel<StoreRecord, GetInvoicesUseCase.GetInvoicesUseCaseParams> = viewModel

    companion object {
    }
}
