/*
 * Function object that opens the contact list for one category with the view model's selected keys
 * as share data, then applies the go_up enter and stay exit animations.
 */
package app.contacts.category

import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity
import com.quarirel.contacts.ui.contactCollection.ContactActivity
import com.quarirel.mojemetrosk.R

class ShowContactsAction(
    private val activity: ContactCategoryActivity,
    private val contactCategoryId: Int,
    private val contactCategoryName: String?
) : () -> Unit {
    override fun invoke() = activity.run {
        ContactActivity.start(
            this,
            contactCategoryId,
            contactCategoryName,
            titleTranslate = "t_contacts",
            shareData = viewModel.selectedKeys.toTypedArray()
        )
        // Called right after start so that these animations replace the default transition.
        overridePendingTransition(
            R.anim.go_up,
            R.anim.stay
        )
    }
}
