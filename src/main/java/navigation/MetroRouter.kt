package navigation

import android.content.Context
import android.os.Bundle
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.search.MediaEntry

/**
 * Opens a category entry's screen through the router, with its id and name as the screens that open a category
 * pass them (written from its callers: the class was missing).
 */
object MetroRouter {
    fun openCategory(context: Context, navigationManager: NavigationRouter, category: MediaEntry) {
        navigationManager.getHandler(Destination.SIMPLE_CATEGORY)(context, Bundle().apply {
            putInt("SHARE_ID", category.entryId)
            putString("CATEGORY_NAME", category.label)
        })
    }
}
