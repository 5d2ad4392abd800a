package multiprofile

import kotlinx.coroutines.flow.FlowCollector

object PostedStateCoroutine {

    private class PostedStateCollector(private val widget: MultiProfileCardCollectionWidget) : FlowCollector<ItemDetailFragment> {
        override suspend fun emit(value: ItemDetailFragment) {
        // The item is handled later on the view's queue, not inside emit. Collection moves on
        // without waiting for it.
        widget.binding.b.post { widget.handlePostedItem(value) }
        }

    }

    suspend fun MultiProfileCardCollectionWidget.observePostedState()
    {
        viewModel.postedItems.collect(PostedStateCollector(this))
    }

}
