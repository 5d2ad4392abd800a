/*
 * Acts as a click callback (a function with no arguments). When pickProductType is set it shows
 * PickProductTypeDialog; otherwise it opens the sortiment destination.
 */
package app.evrevel.overview

import android.os.Bundle
import app.navigation.Destination
import app.evrevel.PickProductTypeDialog
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity

class AssortmentClickAction(private val pickProductType: Boolean, val activity: SharedCartOverviewActivity, val sortimentActivity: SharedCartOverviewActivity):()->Unit {
    override fun invoke() {
        if (pickProductType) {
            PickProductTypeDialog().show(activity.supportFragmentManager, "pickProductType")
        } else {
            // The handler is invoked with sortimentActivity, not activity, and an empty Bundle, so
            // it receives no arguments.
            activity.navigationManager.getHandler(Destination.OPEN_SORTIMENT_ACTIVITY)
                .invoke(sortimentActivity, Bundle())
        }
    }
}
