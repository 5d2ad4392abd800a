/*
 * A no-argument callback that, each time it runs, calls the activity's openCategory with the
 * stored type, id and name.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

internal class LoadCategoryActionCopy(
  private val activity: SimpleCategoryActivity,
  private val categoryType: Int,
  private val categoryId: String,
  private val categoryName: String,
) : Function0<Unit> {
  override operator fun invoke() {
    activity.openCategory(categoryType, categoryId, categoryName)
  }
}
