/*
 * Copies every edit of the attribute search field straight into the view model's _query. There is
 * no minimum length, so each keystroke replaces the query.
 */
package app.category.filter2

import android.text.Editable
import android.text.TextWatcher
import com.quarirel.category.ui.filter.makroFilterComponents.VerticalAttributeCollectionActivity

class AttributeSearchWatcher(private val activity: VerticalAttributeCollectionActivity) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(editable: Editable?) = with(activity) {
        viewModel._query.value = editable.toString()
    }
}
