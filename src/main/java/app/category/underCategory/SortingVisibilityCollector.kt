/*
 * Shows the sorting bar when the list has items and removes it from the layout (GONE, not
 * INVISIBLE) when the list is empty.
 */
package app.category.underCategory

import android.view.View.GONE
import android.view.View.VISIBLE
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class SortingVisibilityCollector(val activity: MakroUnderCategoryActivity) :
    FlowCollector<Boolean> {

    override suspend fun emit(hasItems: Boolean) {
        activity.binding.sorting.root.visibility = if (hasItems) VISIBLE else GONE
    }
}
