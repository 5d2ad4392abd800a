/*
 * Holds a category's type, id and name and, each time it is invoked, passes them to the activity's
 * openCategory.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

internal class LoadCategoryAction(
  private val activity: SimpleCategoryActivity,
  private val categoryType: Int,
  private val categoryId: String,
  private val categoryName: String,
) : Function0<Unit> {
  override operator fun invoke() {
    activity.openCategory(categoryType, categoryId, categoryName)
  }
}
