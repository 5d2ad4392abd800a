package undercategory

import android.view.View
import app.display.SortOrder
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

/**
 * The Makro under-category screen's other clicks by kind: 0 sorts by price ascending, 1 (the
 * shadow under the autosuggest) hides the autosuggest (written from its calls: the class was missing).
 */
class ActivityClickListener(private val activity: MakroUnderCategoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) activity.viewModel.sort.value = SortOrder.PRICE_ASC else activity.hideAutoSuggest()
    }
}
