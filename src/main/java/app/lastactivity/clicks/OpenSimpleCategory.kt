/*
 * Opens a simple category by SHARE_ID, read as an Int without a default, so a missing key yields
 * 0.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

object OpenSimpleCategory : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        SimpleCategoryActivity.start(context, id = bundle.getInt("SHARE_ID"))
    }
}
