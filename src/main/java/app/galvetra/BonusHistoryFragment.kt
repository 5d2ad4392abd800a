/*
 * Shows bonus history entries in a paged, horizontally scrolling list, each MapPosition rendered
 * by BonusHistoryHorizontalViewHolder through MultiViewAdapter. Pages come from the
 * activity-scoped BonusHistoryViewModel, and onResume sets the count text key and title padding
 * each time the screen comes back.
 */
package app.galvetra

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.route.MapPosition
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import javax.inject.Inject

class BonusHistoryFragment : PagingFragment<MapPosition>() {

    @Inject lateinit var bonusHistoryViewHolders: BonusHistoryHorizontalViewHolder.Factory

    init {
        setListPadding(top = 8f, right = 16f, bottom = 8f)
    }

    private lateinit var adapter: MultiViewAdapter<MapPosition>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // createAdapter reads this lateinit field, so it throws if the base class asks for the
        // adapter before onAttach has run.
        adapter = MultiViewAdapter(bonusHistoryViewHolders)
    }
    override fun createAdapter(): PagingListAdapter<MapPosition> {
        return adapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    // Shared with the hosting activity
    private val bonusHistoryViewModel: BonusHistoryViewModel by activityViewModels()
    override fun getViewModel(): BonusHistoryViewModel {
        return bonusHistoryViewModel
    }

    override fun onResume() {
        super.onResume()
        setCountText("t_bonus_program_history")
        setTitlePadding(16f, 0f)
    }
}
