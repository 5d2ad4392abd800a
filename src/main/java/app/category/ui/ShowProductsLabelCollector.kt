/*
 * Collects the view model's productsLabel flow into one ShowProductsLabelSink built for the same
 * activity.
 */
package app.category.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class ShowProductsLabelCollector(private val activity: SimpleCategoryActivity) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Suspends until collection ends or the calling coroutine is cancelled.
    activity.viewModel.productsLabel.collect(ShowProductsLabelSink(activity))
  }
}
