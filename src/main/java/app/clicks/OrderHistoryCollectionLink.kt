/*
 * Resolves the ORDER_HISTORY_COLLECTION handler from NavigationRouter on each call and launches it
 * via NavigationLauncher, unlike OpenOrderHistoryCollection, which names the activity directly.
 */
package app.clicks

import android.content.Context
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter

class OrderHistoryCollectionLink(
    private val linkProvider: NavigationRouter
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        NavigationLauncher.launch(
            linkProvider.getHandler(Destination.ORDER_HISTORY_COLLECTION),
            context
        )
    }
}
