/*
 * Pushes edited search text into the activity view model's searchQuery, and treats anything
 * shorter than three characters as an empty query.
 */
package app.business.contact

import android.text.Editable
import android.text.TextWatcher
import com.quarirel.business.ui.contact.BusinessContactCollectionActivity

class ContactSearchWatcher(private val activity: BusinessContactCollectionActivity) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(editable: Editable?) = with(activity) {
        // For example, "ab" sets "" and "abc" sets "abc". The length check counts every character,
        // including spaces.
        viewModel.searchQuery.value = editable.toString().let { if (it.length < 3) "" else it }
    }
}
