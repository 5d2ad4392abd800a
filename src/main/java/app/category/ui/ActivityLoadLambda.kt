/*
 * Re-runs the load for the activity view model's pending id: LINK loads a category, BANNER loads a
 * banner, and any other provider leaves everything as it is.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

class ActivityLoadLambda(private val activity: SimpleCategoryActivity) {

    fun reloadCategory() {
        with(SimpleCategoryActivity.LAUNCHER) {
            with (activity.viewModel) {
                when(pendingCategoryId.provider) {
                    CategorySource.LINK -> loadCategoryFromNotification(pendingCategoryId.id)
                    CategorySource.BANNER -> loadBannerFromNotification(pendingCategoryId.id)
                    else -> Unit // do nothing
                }
            }
        }
    }
}
