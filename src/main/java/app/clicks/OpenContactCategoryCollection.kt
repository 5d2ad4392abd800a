package app.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity

object OpenContactCategoryCollection : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        // Same launch as OpenContactCategory; null stores when "SHARE_DATA" holds no string
        // array.
        ContactCategoryActivity.start(
            context = context,
            categoryCode = "contacts",
            data = extras.getStringArray("SHARE_DATA")
        )
    }
}
