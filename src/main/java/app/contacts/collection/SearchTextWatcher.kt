/*
 * Forwards the search field's text to the view model's keywordFlow after every edit.
 */
package app.contacts.collection

import android.text.Editable
import android.text.TextWatcher
import com.quarirel.contacts.ui.contactCollection.ContactActivity

class SearchTextWatcher(
    private val activity: ContactActivity
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // Text shorter than three characters becomes empty, so "ab" clears the search while "abc"
        // is kept. A null editable turns into the four-letter text "null", which is kept.
        activity.viewModel.keywordFlow.value = editable.toString()
            .let { if (it.length < 3) "" else it }
    }
}
