/*
 * Collects the view model's contacts text, writes each value into the activity's text view and
 * makes the show-contacts button visible.
 */
package app.contacts.category

import android.view.View
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity

class CategoryButtonObserver(private val activity: ContactCategoryActivity) {
    suspend fun observe() = with(activity) {
        viewModel.contactsTextFlow.collect {
            binding.contactsTextView.text = it
            binding.showContactsButton.visibility = View.VISIBLE
        }
    }
}
