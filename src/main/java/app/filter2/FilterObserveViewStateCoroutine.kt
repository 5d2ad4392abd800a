/*
 * Shows data, error or loading states for each Resource of GeoBounds collected from liveDataView.
 * On success, it adds a price range fragment and then one fragment per filter group. On error, it
 * shows the error with a retry callback. While pending, it shows a shimmer and removes the group
 * fragments added earlier. activity.tags is the shared record between these branches: success adds
 * one tag per group, and pending removes those fragments and empties the set.
 */
package app.filter2

import android.view.View
import androidx.core.os.bundleOf
import app.category.filter.PriceRangeFragment
import app.search.GeoBounds
import app.result3.Resource
import androidx.lifecycle.lifecycleScope
import util.ContextUtils
import com.quarirel.category.ui.filter.FilterActivity

class FilterObserveViewStateCoroutine(private val activity: FilterActivity) {

    suspend fun run() {
        val viewModel = FilterActivity.getViewModel(activity)
        val flow = viewModel.liveDataView
        val collector = FilterViewStateCollector(activity)
        flow.collect(collector)
    }

    class FilterViewStateCollector(private val activity: FilterActivity) :
        kotlinx.coroutines.flow.FlowCollector<Resource<GeoBounds>> {

        override suspend fun emit(value: Resource<GeoBounds>) {
            if (value is Resource.Success) {
                val binding = FilterActivity.getBinding(activity)
                binding.dataState.visibility = View.VISIBLE
                binding.errorState.visibility = View.GONE
                binding.loadingState.visibility = View.GONE
                // The shimmer is stopped as well as hidden, so it does not keep animating behind
                // the data.
                binding.loadingState.hideShimmer()

                val filterData = value.data
                // GeoBounds latitude becomes PRICE_FROM and longitude becomes PRICE_TO for the
                // price fragment.
                val priceFrom = filterData.latitude
                val priceTo = filterData.longitude

                val priceFragment = PriceRangeFragment()
                priceFragment.arguments = bundleOf("PRICE_FROM" to priceFrom, "PRICE_TO" to priceTo)
                // The tag price_range is not added to activity.tags, so the pending branch does
                // not remove this fragment.
                FilterActivity.showFragment(activity, priceFragment, "price_range")

                // Groups are ordered by ascending sortOrder, so sortOrders 3, 1, 2 are shown as 1,
                // 2, 3. sortedWith is stable, so ties keep their incoming order.
                val sortedGroups = filterData.groups.sortedWith(AttributeComparator())
                for (attribute in sortedGroups) {
                    val selectedFilters = activity.tags
                    // The tag is recorded before the fragment is shown, so the pending branch can
                    // later find and remove it.
                    selectedFilters.add(attribute.groupId.toString())

                    val viewModel = FilterActivity.getViewModel(activity)
                    val factory = viewModel.config.fragmentFactory
                    val id = activity.shareId
                    val categoryKey = activity.categoryKey
                    val keyword = activity.keyword
                    val availability = activity.availability
                    // This is FilterFragmentFactory unless the holder was built with a custom
                    // factory. The default throws for an unknown selection mode.
                    val fragment = factory.invoke(attribute, id, categoryKey, keyword, availability)

                    FilterActivity.showFragment(activity, fragment, attribute.groupId.toString())
                }
            } else if (value is Resource.Error) {
                val binding = FilterActivity.getBinding(activity)
                binding.errorState.visibility = View.VISIBLE
                binding.dataState.visibility = View.GONE
                binding.loadingState.visibility = View.GONE
                binding.loadingState.hideShimmer()

                val errorTitle = ContextUtils.from(activity)
                // FilterRetryAction re-runs the load through the view model when the user retries.
                FilterActivity.getBinding(activity).errorState.showError(
                    value.error, errorTitle, FilterRetryAction(activity)
                )
            } else if (value is Resource.Pending) {
                val binding = FilterActivity.getBinding(activity)
                binding.errorState.visibility = View.GONE
                binding.dataState.visibility = View.GONE
                binding.loadingState.visibility = View.VISIBLE
                binding.loadingState.showShimmer(true)

                // Remove the attribute fragments added for the previous data
                val iterator = activity.tags.iterator()
                while (iterator.hasNext()) {
                    val tag = iterator.next()
                    // A tag whose fragment is no longer attached returns null and is skipped.
                    val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
                    if (fragment != null) {
                        activity.supportFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commit()
                    }
                }
                // The tags are cleared only after the loop has finished, so the next success
                // starts with an empty record.
                activity.tags.clear()
            }
        }
    }
}
