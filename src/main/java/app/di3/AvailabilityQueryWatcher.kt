/*
 * Forwards text typed in the activity's search field to the shared view model's query, so the
 * business list follows what the user types.
 */
package app.di3

import android.text.Editable
import android.text.TextWatcher
import com.quarirel.enterprisedealdetail.ui.availability.AvailabilityCollectionActivity

class AvailabilityQueryWatcher(private val parent: AvailabilityCollectionActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = parent.viewModel
        // Queries shorter than three characters are sent as an empty string. For example, "ab"
        // clears the filter, while "abc" is sent as it is.
        viewModel.query.value = editable.toString().takeIf { it.length >= 3 } ?: ""
    }

    override fun beforeTextChanged(editable: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
