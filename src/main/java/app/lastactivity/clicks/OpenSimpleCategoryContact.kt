/*
 * Reads category filters from the bundle and opens ContactCategoryActivity with them, in the order
 * share id, key, name, data.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity

object OpenSimpleCategoryContact : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val categoryName = bundle.getString("CATEGORY_NAME")
        // The share id is -1 when absent, while the name, key and data stay null when their keys
        // are absent.
        val shareId = bundle.getInt("SHARE_ID", -1)
        val categoryKey = bundle.getString("CATEGORY_KEY", null)
        val shareData = bundle.getStringArray("SHARE_DATA")
        
        ContactCategoryActivity.start(
            context,
            shareId,
            categoryKey,
            categoryName,
            shareData
        )
    }
}
