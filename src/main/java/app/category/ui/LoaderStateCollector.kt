/*
 * Mirrors the view model's loader state onto the category screen by switching between the content
 * containers and an error view.
 */
package app.category.ui

import android.view.View
import app.result3.Resource
import app.util.ContextUtils
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

class LoaderStateCollector(
    private val activity: SimpleCategoryActivity
) {
    /**
     * with(activity) only brings viewModel into scope; the binding is still looked up through
     * bindingOf on every access.
     */
    suspend operator fun invoke() = with(activity) {
        viewModel.loaderState.collect { state ->
            when (state) {
                is Resource.Success -> {
                    SimpleCategoryActivity.bindingOf(activity).categoryContainers.visibility = View.VISIBLE
                    SimpleCategoryActivity.bindingOf(activity).categoryLoaderErrorState.visibility = View.GONE
                }

                is Resource.Error -> {
                    SimpleCategoryActivity.bindingOf(activity).categoryContainers.visibility = View.GONE
                    SimpleCategoryActivity.bindingOf(activity).categoryLoaderErrorState.visibility = View.VISIBLE
                    // The retry action builds a new ActivityLoadLambda for this activity on each
                    // tap and reloads the category.
                    SimpleCategoryActivity.bindingOf(activity).categoryLoaderErrorState.show(
                        errorMessage = state.error,
                        packageName = ContextUtils.packageNameOf(activity),
                        onRetry = { ActivityLoadLambda(activity).reloadCategory() }
                    )
                }

                is Resource.Pending -> {
                    // Pending sets the same visibility as Success, so no separate loading view is
                    // shown here.
                    SimpleCategoryActivity.bindingOf(activity).categoryContainers.visibility = View.VISIBLE
                    SimpleCategoryActivity.bindingOf(activity).categoryLoaderErrorState.visibility = View.GONE
                }
            }
        }
    }
}
