/*
 * Shows a paged, vertically scrolling list of ItemSyncState entries and opens a detail screen when
 * one is tapped. Pages come from an activity-scoped LastActivityViewModel, and the paging base
 * class gets both the view model and the adapter through the overridden getters. The adapter is
 * only built in onAttach from the injected view holder factory. So the factory must be injected by
 * that point, and createAdapter must not run before attach, or the lateinit adapter throws.
 */
package lastactivity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galvetra.MultiViewAdapter
import app.contact.ItemSyncState
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.fenbetix.viewholder.ScheduledMeetingViewHolder
import javax.inject.Inject

class LastActivityFragment : PagingFragment<ItemSyncState>() {
    init {
        setUniformSpacing()
        setItemSpacing(16f, 8f, 1f, 16f)
    }

    override fun getViewModel(): PagingViewModel<ItemSyncState, Unit> {
        return viewModel
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    private val viewModel by activityViewModels<LastActivityViewModel>()

    @Inject
    lateinit var lastActivityViewHolderFactory: ScheduledMeetingViewHolder.Factory
    private lateinit var adapter: MultiViewAdapter<ItemSyncState>

    override fun createAdapter(): PagingListAdapter<ItemSyncState> {
        return adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Each click puts the clicked item's pageIndex under SHARE_ID in a new Bundle. It then
        // passes that Bundle and the context to the handler the navigation manager returns for the
        // detail destination.
        adapter = MultiViewAdapter(
            factory = lastActivityViewHolderFactory,
            onClicked = { lastActivity ->
                val params = Bundle()
                params.putInt("SHARE_ID", lastActivity.pageIndex)
                @Suppress("UNCHECKED_CAST")
                navigationManager.getHandler(Destination.OPEN_LAST_ACTIVITY_DETAIL)(
                    requireContext(),
                    params
                )
            }
        )
    }


    override fun onStart() {
        super.onStart()
        enableNavigationAndSearch(8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("t_last_activity")
    }
}
