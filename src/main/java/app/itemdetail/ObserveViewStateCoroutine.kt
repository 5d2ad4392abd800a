package app.itemdetail

import kotlinx.coroutines.CoroutineScope

/**
 * Every emitted state is rendered into this fragment by a new ViewStateCollector.
 */
class ObserveViewStateCoroutine(private val itemDetailFragment: ItemDetailFragment) : suspend (CoroutineScope) -> Unit {

    // Collects the view state for as long as the scope lives; the state flow never completes.
    override suspend fun invoke(scope: CoroutineScope) {
        itemDetailFragment.viewModel.viewState.collect(ViewStateCollector(itemDetailFragment))
    }
}
