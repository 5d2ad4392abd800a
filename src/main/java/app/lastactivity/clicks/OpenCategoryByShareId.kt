/*
 * Opens the simple category screen using the bundle's Int "SHARE_ID", passed as the fifth launcher
 * argument.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

object OpenCategoryByShareId : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // getInt without a default gives 0 when SHARE_ID is absent.
        SimpleCategoryActivity.LAUNCHER.start(context, null, null, null, bundle.getInt("SHARE_ID"))
    }
}
