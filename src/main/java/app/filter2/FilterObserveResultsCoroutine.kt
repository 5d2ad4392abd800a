/*
 * Turns each triple emitted on filterStateSharedFlow into navigation. The triple's first value is
 * the lower price, the second the upper price, and the third the selected attribute ids. These are
 * bundled with the activity's share id, category key, keyword, sorting and availability, passed to
 * the UNDER_CATEGORY handler, and then the activity finishes. Unlike FilterApplyAction, this
 * bundle marks itself as a search result and carries prices and attributes.
 */
package app.filter2

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.filter.FilterActivity

class FilterObserveResultsCoroutine(private val activity: FilterActivity) {

    suspend fun run() {
        val viewModel = FilterActivity.getViewModel(activity)
        val flow = viewModel.filterStateSharedFlow
        val collector = FilterResultsCollector(activity)
        flow.collect(collector)
    }

    class FilterResultsCollector(private val activity: FilterActivity) :
        kotlinx.coroutines.flow.FlowCollector<Triple<Double, Double, Collection<Int>>> {

        override suspend fun emit(value: Triple<Double, Double, Collection<Int>>) {
            val bundle = Bundle()
            bundle.putInt("SHARE_ID", activity.shareId)
            bundle.putString("CATEGORY_KEY", activity.categoryKey)
            bundle.putDouble("PRICE_FROM", value.first)
            bundle.putDouble("PRICE_TO", value.second)
            // Bundle needs a primitive array. For example, ids [4, 9] become intArrayOf(4, 9), and
            // an empty collection gives an empty array.
            val attributes = value.third.toIntArray()
            bundle.putIntArray("ATTRIBUTES", attributes)
            bundle.putString("TRANSLATE_TITLE", "t_header_products")
            bundle.putInt("SHARE_DATA", 1)
            bundle.putBoolean("IS_SEARCH_RESULT", true)
            bundle.putString("KEYWORD", activity.keyword)
            bundle.putString("SORTING", activity.sorting)
            val availability = if (activity.availability != null) activity.availability?.rawValue else null
            bundle.putString("AVAILABILITY", availability)

            val navigationFunction = activity.navigationManager
                .getHandler(Destination.UNDER_CATEGORY) as Function2<FilterActivity, Bundle, kotlin.Unit>
            navigationFunction.invoke(activity, bundle)

            // Finishing after the handler has run closes the filter screen once the results are
            // handed off.
            activity.finish()
        }
    }
}
