/*
 * Pushes the edited search text into the activity's view model after every change; the two other
 * callbacks do nothing.
 */
package business.collection.ui

import android.text.Editable
import android.text.TextWatcher
import com.quarirel.business.ui.vertical.BusinessCollectionVerticalActivity

class SearchTextWatcher(val activity: BusinessCollectionVerticalActivity): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nothing
    }

    override fun afterTextChanged(s: Editable?) {
        // Text shorter than three characters clears the query: "ab" becomes "", while "abc" is
        // passed through as is.
        activity.viewModel.searchQuery.value = when {
            s.toString().length < 3 -> ""
            else -> s.toString()
        }
    }
}
