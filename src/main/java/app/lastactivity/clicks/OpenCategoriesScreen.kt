package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
//P06 import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

object OpenCategoriesScreen : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // Ignores the bundle; always opens the fixed "categories" screen.
//P06         SimpleCategoryActivity.LAUNCHER.start(context, null, "categories")
    }
}
