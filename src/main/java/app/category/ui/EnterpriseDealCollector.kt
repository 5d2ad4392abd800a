/*
 * Navigates to the deal detail screen for each article id the view model emits, with the id under
 * SHARE_ID. The category screen stays open, so every later emission triggers another navigation.
 */
package app.category.ui

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

class EnterpriseDealCollector(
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
        }
    }
}
