/*
 * Turns each article id the view model emits into navigation to the deal detail screen, with the
 * id passed under SHARE_ID.
 */
package app.category.ui

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

class DealDetailCollector(
    private val activity: SimpleCategoryActivity,
    private val bindingActivity: SimpleCategoryActivity
) {
    suspend operator fun invoke() {
        activity.viewModel.openArticle.collect { shareId ->
            val bundle = Bundle().apply {
                putString("SHARE_ID", shareId)
            }
            activity.navigationManager.getHandler(
                Destination.ENTERPRISE_DEAL_DETAIL
            )(bindingActivity, bundle)
            // Closes the category screen after each navigation, which the otherwise identical
            // collector does not do.
            activity.finish()
        }
    }
}
