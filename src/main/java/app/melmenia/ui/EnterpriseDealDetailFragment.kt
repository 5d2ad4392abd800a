/*
 * Shows a paged list of article entities for an enterprise deal. On attach it builds the list
 * adapter, whose click handler opens the deal detail destination for the tapped item, and passes
 * the deals filtered in one activity-scoped view model into the list view model. Both view models
 * are shared with other fragments of the same activity.
 */
package app.melmenia.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.galvetra.MultiViewAdapter
import app.cip.categories.CipViewModel
import app.catalog2.ArticleEntity
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.viewholders.ApprovedViewHolder
import javax.inject.Inject

class EnterpriseDealDetailFragment :
    PagingFragment<ArticleEntity>(
        refreshViewsTopMargin = 16f,
        noArticlesTopMargin = 8f,
        initialLoadErrorTopMargin = 16f
    ) {
    private val viewModel by activityViewModels<CipListViewModel>()
    private val dataViewModel by activityViewModels<CipViewModel>()

    @Inject
    lateinit var viewHolderFactory: ApprovedViewHolder.ApprovedViewHolderDependencies

    private lateinit var adapter : MultiViewAdapter

    init {
        // Set in init so the flag is in place before any lifecycle callback of the paging base
        // runs.
        swipeToRefreshOnScrollbar = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter is created here, after super.onAttach, so createAdapter must not be called
        // before attach or the lateinit read throws.
        adapter = MultiViewAdapter(viewHolderFactory, {
            navigationManager.routerFor(Destination.ENTERPRISE_DEAL_DETAIL)
                .navigate(requireContext(), Bundle().apply {
                    // An item without details or product id is passed as "-1".
                    putString("SHARE_ID", it.details?.productId ?: "-1")
                })
        })
        viewModel.setParams(dataViewModel.filteredDeals)
    }

    override fun createAdapter(): PagingListAdapter<ArticleEntity> {
        return adapter
    }

    override fun getViewModel(): CipListViewModel {
        return viewModel
    }
}
