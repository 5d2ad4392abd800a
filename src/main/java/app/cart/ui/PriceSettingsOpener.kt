package app.cart.ui

import app.bridavel.BridaVelSettingsDialog
import androidx.fragment.app.FragmentActivity

class PriceSettingsOpener(private val activity: FragmentActivity) : () -> Unit {
    /**
     * Shows the dialog through this activity's fragment manager on each call.
     */
    override fun invoke() {
        BridaVelSettingsDialog.show(activity.supportFragmentManager)
    }
}
