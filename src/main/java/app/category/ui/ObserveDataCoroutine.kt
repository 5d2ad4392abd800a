/*
 * Collects the view model's currentName flow and sets each emitted string as the activity title;
 * invoke suspends for as long as the collection runs.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataCoroutine(
  private val activity: SimpleCategoryActivity,
) {
  public suspend operator fun invoke() {
    activity.viewModel.currentName.collect(CategoryTitleObserver(activity))
  }

  private class CategoryTitleObserver(
    private val activity: SimpleCategoryActivity,
  ) : FlowCollector<String> {
    public override suspend fun emit(value: String) {
      activity.setTitle(value)
    }
  }
}
