package app.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity

object OpenContactCategory : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        // A missing "SHARE_DATA" array passes null as the selected stores.
        ContactCategoryActivity.start(
            context = context,
            categoryCode = "contacts",
            data = extras.getStringArray("SHARE_DATA")
        )
    }
}
