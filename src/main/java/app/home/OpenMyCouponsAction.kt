/*
 * Shows a new coupons dialog under a fixed fragment tag each time it is invoked.
 */
package app.home

import com.quarirel.mojemetrosk.MainScreenActivity
import app.coupons.MyCouponsDialog

internal class OpenMyCouponsAction(private val activity: MainScreenActivity) : () -> Unit {
    override operator fun invoke() {
        MyCouponsDialog().show(
            activity.supportFragmentManager,
            "myCouponsDialog"
        )
    }
}
