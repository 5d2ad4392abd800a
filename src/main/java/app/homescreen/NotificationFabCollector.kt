/*
 * Feeds the selected business view model's notificationCount into a BadgeCountCollector; collect
 * suspends for as long as that flow runs.
 */
package app.homescreen

import app.badge.BadgeDrawable
import com.quarirel.customviews.customFloatingActionButton.FloatingActionButton

class NotificationFabCollector(
    private val activity: BaseDrawerActivity<*>,
    private val badgeDrawable: BadgeDrawable,
    private val fab: FloatingActionButton
) {
    suspend fun collect() {
        activity.getSelectedBusinessViewModel().notificationCount
            .collect(BadgeCountCollector(activity, badgeDrawable, fab))
    }
}
