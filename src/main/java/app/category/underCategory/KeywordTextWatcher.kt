/*
 * Watches the search field and, after each edit, republishes the current filter trigger with the
 * new keyword while keeping its category id and key.
 */
package app.category.underCategory

import android.text.Editable
import android.text.TextWatcher
import app.article.collection.ArticleViewModel
import app.search.SearchKeyword
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

class KeywordTextWatcher(val activity: MakroUnderCategoryActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Keywords shorter than three characters clear the keyword filter
        val keyword = when {
            // For example, "ab" gives an empty keyword and "abc" is passed through unchanged.
            s.toString().length > 2 -> s.toString()
            else -> ""
        }
        activity.viewModel.apply {
            this as ArticleViewModel
            // Nothing is published while the trigger has no value yet.
            filterTrigger.value?.let {
                filterTrigger.value = SearchKeyword(it.categoryId, it.categoryKey, keyword)
            }
        }
    }
}
