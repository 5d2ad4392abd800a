/*
 * Touch listener that opens the contact list for one category when a touch ends, passing the view
 * model's selected keys as share data.
 */
package app.contacts.category

import android.view.MotionEvent
import android.view.View
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity
import com.quarirel.contacts.ui.contactCollection.ContactActivity

class CategoryContactsClickListener(
    private val activity: ContactCategoryActivity,
    private val contactCategoryId: Int,
    private val contactCategoryName: String?
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?) = with(activity) {
        // Only ACTION_UP starts the screen; down and move events, or a null event, do nothing.
        if (event?.action == MotionEvent.ACTION_UP) {
            ContactActivity.start(
                this,
                contactCategoryId,
                contactCategoryName,
                titleTranslate = "t_contacts",
                shareData = viewModel.selectedKeys.toTypedArray()
            )
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        false
    }
}
