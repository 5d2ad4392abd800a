/*
 * Clears the filter state and, when the view model's config has hasCustomFactory set, navigates to
 * UNDER_CATEGORY with an unfiltered bundle and finishes the activity. The clear job is launched in
 * the view model's scope and is not awaited, so the navigation below can run before clearing
 * completes.
 */
package app.filter2

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import com.quarirel.category.ui.filter.FilterActivity
import kotlinx.coroutines.launch

class FilterApplyAction(private val activity: FilterActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = FilterActivity.getViewModel(activity)
        val scope = viewModel.viewModelScope
        scope.launch {
            FilterViewModelClearJob(viewModel).run()
        }

        // When the holder uses the default factory, this flag is false, so only the clear runs and
        // the screen stays open.
        val hasCustomFactory = FilterActivity.getViewModel(activity).config.hasCustomFactory
        if (hasCustomFactory) {
            val bundle = Bundle()
            bundle.putInt("SHARE_ID", activity.shareId)
            bundle.putString("CATEGORY_KEY", activity.categoryKey)
            bundle.putString("TRANSLATE_TITLE", "t_header_products")
            bundle.putInt("SHARE_DATA", 1)
            // IS_SEARCH_RESULT is false here, and no price or attribute keys are set.
            bundle.putBoolean("IS_SEARCH_RESULT", false)
            bundle.putString("KEYWORD", activity.keyword)
            bundle.putString("SORTING", activity.sorting)
            // Stores the availability's rawValue, or null when none is set.
            val availability = if (activity.availability != null) activity.availability?.rawValue else null
            bundle.putString("AVAILABILITY", availability)

            // The handler is cast to a two-argument function, so a handler of any other arity
            // fails here at runtime.
            val navigationFunction = activity.navigationManager
                .getHandler(Destination.UNDER_CATEGORY) as Function2<FilterActivity, Bundle, kotlin.Unit>
            navigationFunction.invoke(activity, bundle)

            activity.finish()
        }
    }
}
