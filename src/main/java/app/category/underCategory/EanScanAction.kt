/*
 * Callable action that opens the EAN_SCAN destination from the activity, passing an empty Bundle.
 */
package app.category.underCategory

import android.os.Bundle
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import app.navigation.Destination

class EanScanAction(val activity: MakroUnderCategoryActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationManager.getHandler(Destination.EAN_SCAN).invoke(activity, Bundle())
    }
}
