/*
 * Shows a paged list of ArticleEntity items from the activity-scoped CipListViewModel; tapping an
 * item opens the enterprise deal detail screen. The adapter is built in onAttach and handed to the
 * paging base class through createAdapter. onViewCreated then gives the shared view model an empty
 * parameter flow.
 */
package dordevo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.galvetra.MultiViewAdapter
import app.catalog2.ArticleEntity
import app.melmenia.ui.CipListViewModel
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.viewholders.ApprovedViewHolder
import com.quarirel.mojemetrosk.R
import javax.inject.Inject

class ApprovedCipFragment : PagingFragment<ArticleEntity>() {
    @Inject
    lateinit var viewHolderFactory: ApprovedViewHolder.ApprovedViewHolderDependencies

    private lateinit var adapter: MultiViewAdapter<ArticleEntity>

    /**
     * Scoped to the activity, so other fragments of the same activity that use activityViewModels
     * get this same instance.
     */
    private val viewModel: CipListViewModel by activityViewModels()

    init {
        // Runs in the constructor, so spacing, the pending-load flag and the loading placeholder
        // layout are set before any lifecycle callback.
        setUniformSpacing(16f, 8f, 16f)
        hasPendingLoad = true
        loadingPageCount(R.layout.cip_approved_view_holder_loading)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = MultiViewAdapter(viewHolderFactory) { enterprisePrice: ArticleEntity ->
            val handler = navigationManager.getHandler(Destination.ENTERPRISE_DEAL_DETAIL)
            val launchContext = requireContext()
            val bundle = Bundle()
            // A missing details or productId falls back to "-1", so the bundle always carries
            // SHARE_ID.
            bundle.putString("SHARE_ID", enterprisePrice.details?.productId ?: "-1")
            handler(launchContext, bundle)
        }
    }

    override fun createAdapter(): PagingListAdapter<ArticleEntity> {
        // Reading the lateinit adapter before onAttach has run throws
        // UninitializedPropertyAccessException.
        return adapter
    }

    override fun getViewModel(): PagingViewModel<ArticleEntity, *> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowOf emits one empty list and then completes.
        viewModel.setParams(kotlinx.coroutines.flow.flowOf(emptyList()))
    }
}
