package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
//P06 import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

object OpenSimpleCategory : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // Without SHARE_ID the id is 0, getInt's default value.
//P06         SimpleCategoryActivity.start(context, id = bundle.getInt("SHARE_ID"))
    }
}
