/*
 * Collects click events from the view model's actionEventFlow and opens the matching my-offers
 * screen. An offer click opens its detail, and a category click opens the collection for that id.
 */
package app.home

import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.myoffers.ui.collection.MyOffersActivity
import com.quarirel.myoffers.ui.detail.MyOffersDetailActivity
import app.coupons.CouponsUiState.ClickEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MyOffersCollectLambda(private val activity: MainScreenActivity) {
    suspend operator fun invoke() {
        activity.viewModel.actionEventFlow.collect(MyOffersNavigator(activity))
    }

    private class MyOffersNavigator(private val activity: MainScreenActivity) : FlowCollector<ClickEvent> {
        override suspend fun emit(value: ClickEvent) {
            when (value) {
                is ClickEvent.OfferClick ->
                    MyOffersDetailActivity.start(activity, value.id.toInt(), null)
                is ClickEvent.CategoryClick ->
                    MyOffersActivity.start(activity, value.id, null, 0)
            }
        }
    }
}
