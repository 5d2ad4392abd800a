/*
 * Mirrors a notification count onto the badge FAB: any nonzero count sets hasBadge, writes the
 * count, and shows the FAB, while zero clears hasBadge and hides the FAB.
 */
package app.homescreen

import android.view.View
import app.badge.BadgeDrawable
import com.quarirel.customviews.customFloatingActionButton.FloatingActionButton
import kotlinx.coroutines.flow.FlowCollector

class BadgeCountCollector(
    private val activity: BaseDrawerActivity<*>,
    private val badgeDrawable: BadgeDrawable,
    private val fab: FloatingActionButton
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value != 0) {
            activity.hasBadge = true
            badgeDrawable.setCount(value)
            fab.visibility = View.VISIBLE
        } else {
            activity.hasBadge = false
            fab.visibility = View.GONE
        }
    }
}
