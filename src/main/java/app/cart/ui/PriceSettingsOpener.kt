/*
 * Opens the price settings dialog on the activity's support fragment manager, which is read at
 * each invoke.
 */
package app.cart.ui

import app.bridavel.PriceSettingsDialog
import androidx.fragment.app.FragmentActivity

class PriceSettingsOpener(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        PriceSettingsDialog.show(activity.supportFragmentManager)
    }
}
