/*
 * Click handler that gets the notification-history-collection handler from the injected
 * NavigationRouter and hands it, with the Context, to NavigationLauncher.
 */
package app.clicks

import android.content.Context
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter

class NotificationHistoryCollectionClick(private val provider: NavigationRouter) : (Context) -> Unit {

    override fun invoke(ctx: Context) {
        NavigationLauncher.launch(provider.getHandler(Destination.NOTIFICATION_HISTORY_COLLECTION), ctx)
    }
}
