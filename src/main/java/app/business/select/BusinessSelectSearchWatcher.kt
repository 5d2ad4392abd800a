/*
 * Pushes the search field's text into the view model's query state after each edit and leaves the
 * before and on-change callbacks empty.
 */
package app.business.select

import android.text.Editable
import android.text.TextWatcher
import com.quarirel.business.ui.select.BusinessSelectActivityForResult

internal class BusinessSelectSearchWatcher(
    private val result: BusinessSelectActivityForResult,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * For example, "ab" sets an empty query while "abc" sets "abc"; each edit overwrites the
     * previous value.
     */
    override fun afterTextChanged(editable: Editable?) {
        // Queries shorter than three characters clear the search.
        BusinessSelectActivityForResult.getViewModel(result)
            .searchQueryState.value = editable.toString()
            .let { if (it.length < 3) "" else it }
    }
}
