/*
 * Load-state callback that copies the adapter's current item count into totalCount, then publishes
 * the combined state.
 */
package app.paging

import androidx.paging.CombinedLoadStates

class PagingStateObserver(
    private val fragment: PagingFragment<*>
) : (CombinedLoadStates) -> Unit {
    override fun invoke(state: CombinedLoadStates) {
        fragment.getViewModel().apply {
            totalCount = fragment.pagingAdapter.itemCount
            resultState.value = state
        }
    }
}
