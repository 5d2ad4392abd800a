/*
 * Reacts to each selection event by finishing the screen. Without shared data it then opens the
 * continue destination with an empty bundle; otherwise it also runs the back-pressed handling.
 */
package app.business.select

import android.os.Bundle
import app.navigation.Destination
import com.quarirel.business.ui.select.BusinessSelectActivity

internal suspend fun observeData(activity: BusinessSelectActivity) {
        BusinessSelectActivity.getViewModel(activity).selectionEventFlow.collect {
            if (!activity.shareData) {
                activity.finish()
                activity.navigationManager.getHandler(
                    Destination.BUSINESS_SELECTED_CONTINUE)
                    .invoke(activity.applicationContext, Bundle())
            } else {
                activity.finish()
                activity.onBackPressed()
            }
        }
    }
