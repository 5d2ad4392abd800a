package undercategory

import android.view.View
import app.display.SortOrder
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

/**
 * The Makro under-category screen's sorting buttons by kind: 0 sorts by relevance, 1 by price
 * descending (written from its calls: the class was missing).
 */
class SortClickListener(private val activity: MakroUnderCategoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.sort.value = if (kind == 0) SortOrder.RELEVANCE else SortOrder.PRICE_DESC
    }
}
