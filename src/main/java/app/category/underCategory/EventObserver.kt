/*
 * Mirrors sort changes into the UI. Each SortOrder from the view model's sortChanges flow selects
 * the relevance, low-price or high-price option on UnderCategoryActivity.
 */
package app.category.underCategory

import app.display.SortOrder
import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class EventObserver (private val activity: UnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.sortChanges.collect(EventCollector(activity))
    }

    private class EventCollector (private val activity: UnderCategoryActivity) :
            FlowCollector<SortOrder> {
        override suspend fun emit(value: SortOrder) {
            // Ascending price selects the low-price option and descending price selects the
            // high-price option.
            when (value) {
                SortOrder.RELEVANCE -> activity.selectRelevance()
                SortOrder.PRICE_ASC -> activity.selectPriceLow()
                SortOrder.PRICE_DESC -> activity.selectPriceHigh()
            }
        }

    }

}
