package app.cart.ui

import app.bridavel.BridaVelSettingsDialog
import g.ListItem

class PriceSettingsOpenerAlt(
    private val activity: ListItem,
) : () -> Unit {
    /**
     * Shows the dialog through this activity's fragment manager on each call.
     */
    override fun invoke() {
        BridaVelSettingsDialog.show(activity.supportFragmentManager)
    }
}
