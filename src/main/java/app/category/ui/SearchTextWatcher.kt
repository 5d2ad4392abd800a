package app.category.ui

import android.text.Editable
import android.text.TextWatcher
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

/**
 * Hands what is typed in the category screen's search field to its view model's search (written
 * from its caller: the class was missing).
 */
class SearchTextWatcher(private val activity: SimpleCategoryActivity) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) = activity.viewModel.search(editable.toString())
}
