/*
 * Sets couponViewModel's swipe state to SWIPED_QUESTION whenever myOffersViewModel emits a
 * navigation event. The Unit payload carries no data; only the arrival of the event matters.
 */
package myoffers.detail

import app.model.SwipeState
import kotlinx.coroutines.flow.FlowCollector

class SwipedQuestionSubscriber(private val fragment: MyOffersDetailFragment) {
    private class SwipedQuestionCollector(private val fragment: MyOffersDetailFragment) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            fragment.couponViewModel.apply {
                swipeState.value = SwipeState.SWIPED_QUESTION
            }
        }
    }

    suspend fun run() {
        fragment.myOffersViewModel.navigationEventsAlias.collect(SwipedQuestionCollector(fragment))
    }
}
