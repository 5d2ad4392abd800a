/*
 * Shows the price settings dialog through the supportFragmentManager of the activity it captured.
 */
package app.cart.ui

import androidx.appcompat.app.AppCompatActivity
import app.bridavel.PriceSettingsDialog

class PriceSettingsDialogOpener(private val activity: AppCompatActivity) : Function0<Unit> {
    override operator fun invoke() {
        PriceSettingsDialog.show(activity.supportFragmentManager)
    }
}
