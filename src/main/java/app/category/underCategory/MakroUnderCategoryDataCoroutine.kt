/*
 * Turns each error event from the view model into navigation to the under-category destination.
 * The share id, title and keyword travel in a bundle.
 */
package app.category.underCategory

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.collect

class MakroUnderCategoryDataCoroutine(
    private val activity: MakroUnderCategoryActivity
) {
    suspend fun run() {
        activity.viewModel.errorEvents.collect { (sid, title, keyword) ->
            val bundle = Bundle()
            bundle.putInt("SHARE_ID", sid)
            // SHARE_DATA is fixed at 1 for every event; the success path in
            // MakroCategoryDataCoroutine puts no such key.
            bundle.putInt("SHARE_DATA", 1)
            bundle.putString("CATEGORY_NAME", title)
            bundle.putString("KEYWORD", keyword)
            val underCategoryDestination: (android.content.Context, Bundle) -> Unit =
                activity.navigationManager.getHandler(Destination.UNDER_CATEGORY)
            underCategoryDestination.invoke(activity, bundle)
        }
    }
}
