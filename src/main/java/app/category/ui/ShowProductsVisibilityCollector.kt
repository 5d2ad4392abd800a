/*
 * Collects the view model's productsLabel flow into a CategoryTitleCollector made for the
 * activity.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class ShowProductsVisibilityCollector(private val activity: SimpleCategoryActivity) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // One collector instance receives every label until collection ends.
    activity.viewModel.productsLabel.collect(CategoryTitleCollector(activity))
  }
}
