package app.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity

object OpenContactCategoryCollection : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        // Same launch as OpenContactCategory; null category ids when "SHARE_DATA" holds no int
        // array.
        ContactCategoryActivity.start(
            context = context,
            categoryCode = "contacts",
            data = extras.getIntArray("SHARE_DATA")
        )
    }
}
