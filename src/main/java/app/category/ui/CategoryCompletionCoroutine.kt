/*
 * Collects refreshBannersMetadata from activity's view model and, for each emitted media entry,
 * opens that category from sourceActivity through activity's navigationManager, then finishes
 * activity.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector
import app.search.MediaEntry
import navigation.MetroRouter

internal class CategoryCompletionCoroutine(
  private val activity: SimpleCategoryActivity,
  private val sourceActivity: SimpleCategoryActivity,
) {
  public suspend operator fun invoke() {
    activity.viewModel.refreshBannersMetadata.collect(CategoryCompletionObserver(sourceActivity, activity))
  }

  private class CategoryCompletionObserver(
    private val sourceActivity: SimpleCategoryActivity,
    private val activity: SimpleCategoryActivity,
  ) : FlowCollector<MediaEntry> {
    public override suspend fun emit(value: MediaEntry) {
      MetroRouter.openCategory(sourceActivity, activity.navigationManager, value)
      // Runs after the open call, so navigation is started before this screen closes.
      activity.finish()
    }
  }
}
