/*
 * Pushes the field's text after each finished edit into the query state of the activity's view
 * model. The before-change and during-change callbacks do nothing, so only afterTextChanged has
 * any effect.
 */
package app.category.filter

import android.text.Editable
import android.text.TextWatcher
import com.quarirel.category.ui.filter.filterComponents.VerticalAttributeCollectionActivity

internal class SearchTextWatcher(val activity: VerticalAttributeCollectionActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel._query.value = s.toString()
    }
}
