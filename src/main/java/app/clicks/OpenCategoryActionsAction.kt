/*
 * Singleton click action that opens SimpleCategoryActivity for the fixed category key "actions";
 * nothing else about the caller changes the result.
 */
package app.clicks

import android.content.Context
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity

class OpenCategoryActionsAction private constructor() : (Context) -> Unit {

    override fun invoke(ctx: Context) {
        SimpleCategoryActivity.start(categoryKey = "actions", context = ctx)
    }

    companion object {
        val instance = OpenCategoryActionsAction()
    }

}
