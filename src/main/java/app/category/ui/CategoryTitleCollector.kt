/*
 * Receives strings from a flow and, for each one, makes the show-products button visible with that
 * string as its text; nothing here hides it again.
 */
package app.category.ui

import android.view.View
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryTitleCollector(
  private val activity: SimpleCategoryActivity,
) : FlowCollector<String> {
  public override suspend fun emit(value: String) {
    activity.binding.showProductsButtonLayout.showProductsButton.visibility = View.VISIBLE
    activity.binding.showProductsButtonLayout.showProductsButtonText.text = value
  }
}
