/*
 * Turns each emitted filter selection into a trip to the deal filter screen. The pair's flag and
 * sort order go into a Bundle with the share id, the category key and the current search text, and
 * that Bundle is handed to the DEAL_FILTER handler.
 */
package app.category.underCategory

import android.os.Bundle
import app.api.graphql.AvailabilityStatus
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import app.display.SortOrder
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.Destination

class DealFilterCollector(
    val shareId: Int?,
    val categoryKey: String?,
    val activity: MakroUnderCategoryActivity
) : FlowCollector<Pair<Boolean, SortOrder?>> {

    override suspend fun emit(filterState: Pair<Boolean, SortOrder?>) {
        // Only a true flag adds AVAILABILITY, and false leaves the key out of the Bundle entirely.
        val isAvailable = if (filterState.first) AvailabilityStatus.AVAILABLE else null
        val arguments = Bundle()
        // A share id of -1 is not passed on
        if (shareId != -1 && shareId != null)
            arguments.putInt("SHARE_ID", shareId)
        arguments.putString("CATEGORY_KEY", this.categoryKey)
        arguments.putString("KEYWORD", activity.binding.underCategorySearch.text.toString())
        isAvailable?.let { arguments.putString("AVAILABILITY", it.rawValue) }
        // A null sort order stores a null SORTING string.
        arguments.putString("SORTING", filterState.second?.name)
        activity.navigationManager.getHandler(Destination.DEAL_FILTER).invoke(activity, arguments)
    }
}
