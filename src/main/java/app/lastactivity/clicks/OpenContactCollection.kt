/*
 * Reads contact filters from the bundle and opens ContactActivity with them, passing null as the
 * fifth launcher argument.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.contacts.ui.contactCollection.ContactActivity

object OpenContactCollection : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // No default is given, so an absent name passes through as null, like CATEGORY_KEY and
        // SHARE_DATA below.
        val categoryName = bundle.getString("CATEGORY_NAME")
        
        ContactActivity.start(
            context,
            bundle.getInt("SHARE_ID", -1),
            bundle.getString("CATEGORY_KEY", null),
            categoryName,
            null,
            bundle.getStringArray("SHARE_DATA")
        )
    }
}
