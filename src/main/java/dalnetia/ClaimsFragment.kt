/*
 * Shows unpaid claims as a paged vertical list. On attach it points the activity-scoped
 * ClaimsViewModel at UNPAID invoices and builds the adapter from the injected view-holder factory.
 * PagingFragment then gets that adapter and layout manager through the overrides.
 */
package dalnetia

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galvetra.MultiViewAdapter
import app.model3.PlaceEntity
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.api.graphql.InvoiceStatus
import ui.claim.viewholder.ClaimVerticalViewHolder

class ClaimsFragment : PagingFragment<PlaceEntity>() {

    /**
     * This must be assigned before onAttach runs, or building the adapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var creditClaimViewHolders : ClaimVerticalViewHolder.Factory

    private val claimsViewModel by activityViewModels<ClaimsViewModel>()
    lateinit var adapter: MultiViewAdapter<PlaceEntity>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the activity, so other fragments in it see this same status.
        claimsViewModel.setParams(InvoiceStatus.UNPAID)
        adapter = MultiViewAdapter (creditClaimViewHolders)
    }

    override fun createAdapter(): PagingListAdapter<PlaceEntity> {
        return adapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getViewModel() = claimsViewModel

    companion object {
        private val NoOpItemCallback: (PlaceEntity) -> Unit = {}
    }
}
