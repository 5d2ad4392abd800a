/*
 * Opens the simple category screen from the bundle's share id and category name.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

object OpenCategoryFromBundle : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // When a key is absent, the share id falls back to -1 and the name to "", so the launcher
        // gets non-null values.
        val shareId = bundle.getInt("SHARE_ID", -1)
        val categoryName = bundle.getString("CATEGORY_NAME", "")
        SimpleCategoryActivity.LAUNCHER.start(context, shareId, null, categoryName)
    }
}
