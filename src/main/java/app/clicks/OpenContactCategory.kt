package app.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity

object OpenContactCategory : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        // A missing "SHARE_DATA" int array passes null as the category ids.
        ContactCategoryActivity.start(
            context = context,
            categoryCode = "contacts",
            data = extras.getIntArray("SHARE_DATA")
        )
    }
}
