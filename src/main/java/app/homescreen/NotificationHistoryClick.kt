/*
 * Opens notification history by calling its navigation handler with the activity and an empty
 * Bundle.
 */
package app.homescreen

import android.os.Bundle
import app.navigation.Destination

class NotificationHistoryClick(private val activity: BaseDrawerActivity<*>) {
    operator fun invoke() {
        activity.navigationManager
            .getHandler(Destination.NOTIFICATION_HISTORY_COLLECTION)
            .invoke(activity, Bundle())
    }
}
