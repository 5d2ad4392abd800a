/*
 * Opens the simple category screen with "categories", then three nulls and a trailing true as
 * launcher arguments; the bundle is never read.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

object OpenCategoriesScreenWithFlag : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        SimpleCategoryActivity.LAUNCHER.start(context, null, "categories", null, null, null, true)
    }
}
