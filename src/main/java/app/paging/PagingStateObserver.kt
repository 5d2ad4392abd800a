package app.paging

import androidx.paging.CombinedLoadStates
import com.quarirel.core.domain.model.IEntityIdentifiable

class PagingStateObserver(
    private val fragment: PagingFragment<IEntityIdentifiable<Any>, PagingViewModel<Any, *>>
) : (CombinedLoadStates) -> Unit {
    override fun invoke(state: CombinedLoadStates) {
        fragment.getViewModel().apply {
            // The count is set before resultState changes, so anything reacting to the new state
            // sees the updated count.
            totalCount = fragment.adapter.itemCount
            resultState.value = state
        }
    }
}
