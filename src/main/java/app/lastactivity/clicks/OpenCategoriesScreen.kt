/*
 * Opens the simple category screen with a fixed "categories" argument; the bundle is never read,
 * so every call opens the same screen.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

object OpenCategoriesScreen : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        SimpleCategoryActivity.LAUNCHER.start(context, null, "categories")
    }
}
