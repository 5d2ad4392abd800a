/*
 * Turns each success event from the activity's view model into navigation to the simple category
 * destination. The share id and category title travel in a bundle under SHARE_ID and
 * CATEGORY_NAME.
 */
package app.category.underCategory

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.collect

class MakroCategoryDataCoroutine(
    private val activity: MakroUnderCategoryActivity
) {
    suspend fun run() {
        // Each event destructures as share id, then title, and opens one new destination.
        activity.viewModel.successEvents.collect { (sid, title) ->
            val bundle = Bundle()
            bundle.putInt("SHARE_ID", sid)
            bundle.putString("CATEGORY_NAME", title)

            val simpleCategoryDestination: (android.content.Context, Bundle) -> Unit =
                activity.navigationManager.getHandler(Destination.SIMPLE_CATEGORY)
            simpleCategoryDestination.invoke(activity, bundle)
        }
    }
}
