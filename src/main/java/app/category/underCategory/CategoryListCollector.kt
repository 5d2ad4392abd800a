/*
 * Collects auto-suggest results. A non-empty list goes to the adapter, hides the filter settings
 * and fades in the suggestion panel and its shadow. An empty list hands off to the activity's
 * hideAutoSuggest.
 */
package app.category.underCategory

import android.view.View.GONE
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import app.search.EntityKey
import kotlinx.coroutines.flow.FlowCollector

class CategoryListCollector(val activity: MakroUnderCategoryActivity) :
    FlowCollector<List<EntityKey>> {

    override suspend fun emit(categories: List<EntityKey>) {
        if (categories.isNotEmpty()) {
            activity.adapter.submitList(categories)
            activity.binding.filterSettings.visibility = GONE
            // Moves the panel back to its resting offset over 200 ms, and FadeInEndListener runs
            // when the animation ends.
            activity.binding.autoSuggestLayout.animate().translationY(0f).alpha(1f)
                .setDuration(200).setListener(FadeInEndListener(activity))
            activity.binding.autoSuggestShadow.animate().alpha(0.5f).setDuration(200)
        }
        else
            activity.hideAutoSuggest()
    }
}
