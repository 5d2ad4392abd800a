package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
//P06 import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

object OpenCategoriesScreenWithFlag : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // Like OpenCategoriesScreen, but with the trailing flag set to true; the bundle is
        // ignored.
//P06         SimpleCategoryActivity.LAUNCHER.start(context, null, "categories", null, null, null, true)
    }
}
