/*
 * Opens the price settings dialog, reading the fragment manager from the activity each time it is
 * invoked.
 */
package app.cart.ui

import app.bridavel.PriceSettingsDialog
import androidx.appcompat.app.AppCompatActivity

class PriceSettingsOpenerAlt(
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        PriceSettingsDialog.show(activity.supportFragmentManager)
    }
}
