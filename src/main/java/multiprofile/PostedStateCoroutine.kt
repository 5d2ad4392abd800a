/*
 * Forwards each IntPair from scrollRequests to handlePostedItem.
 */
package multiprofile

import kotlinx.coroutines.flow.FlowCollector

object PostedStateCoroutine {

    private class PostedStateCollector(private val widget: MultiProfileCardCollectionWidget) : FlowCollector<IntPair> {
        override suspend fun emit(value: IntPair) {
        // Posting defers the handling to the card list's message queue, so it runs later on that
        // view's thread and not inside emit.
        widget.binding.cardCollection.post { widget.handlePostedItem(value) }
        }

    }

    suspend fun MultiProfileCardCollectionWidget.observePostedState()
    {
        viewModel.scrollRequests.collect(PostedStateCollector(this))
    }

}
