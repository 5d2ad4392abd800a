/*
 * Function object that sets the activity's search filter hint to the text it is given.
 */
package app.contacts.category

import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity

class CategoryHintSetter(private val activity: ContactCategoryActivity) : (String) -> Unit {
    override fun invoke(text: String) = with(activity) {
        binding.filterSearch.hint = text
    }
}
