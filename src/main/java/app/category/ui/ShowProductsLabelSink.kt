package app.category.ui

import android.view.View
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class ShowProductsLabelSink(private val activity: SimpleCategoryActivity
): FlowCollector<String> {
  override suspend fun emit(value: String) {
    val label = value
    // Each emission makes the round button visible before setting its text; nothing in this class
    // hides it again.
    activity.binding.showProductsButton.showProductsButtonRound.visibility = View.VISIBLE
    activity.binding.showProductsButton.showProductsButtonRound.text = label
  }
}
