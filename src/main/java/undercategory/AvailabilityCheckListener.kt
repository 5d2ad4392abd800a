package undercategory

import android.widget.CompoundButton
import app.article.collection.ArticleViewModel
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

/**
 * The Makro under-category screen's available-only switch (kind 0): it lists and counts only the
 * available articles while checked (written from its call: the class was missing).
 */
class AvailabilityCheckListener(private val activity: MakroUnderCategoryActivity, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        (activity.viewModel as ArticleViewModel).refreshTrigger.value = isChecked
    }
}
