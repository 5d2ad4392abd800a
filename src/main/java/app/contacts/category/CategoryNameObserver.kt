/*
 * Sets the activity title from each non-null category name the view model emits; null names are
 * ignored.
 */
package app.contacts.category

import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity

class CategoryNameObserver(private val activity: ContactCategoryActivity) {
    suspend fun observe(): Nothing = with(activity) {
        viewModel.categoryNameFlow.collect {
            if (it != null) setTitle(it)
        }
    }
}
