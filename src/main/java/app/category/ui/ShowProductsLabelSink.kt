/*
 * Shows the round show-products button and sets its text to each label the flow emits.
 */
package app.category.ui

import android.view.View
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class ShowProductsLabelSink(private val activity: SimpleCategoryActivity
): FlowCollector<String> {
  override suspend fun emit(value: String) {
    val label = value
    // Visibility is set on every emission, so the first label reveals the button; nothing here
    // hides it again.
    activity.binding.showProductsButtonLayout.showProductsButtonRound.visibility = View.VISIBLE
    activity.binding.showProductsButtonLayout.showProductsButtonText.text = label
  }
}
