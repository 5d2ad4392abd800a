package app.clicks

import app.bridavel.BridaVelSettingsDialog
import base.ListItem

/**
 * Shows the price business settings dialog on the held item's fragment manager.
 */
class ShowPromoDialog(
    private val activity: ListItem
) : () -> Unit {
    override fun invoke() {
        BridaVelSettingsDialog.show(activity.supportFragmentManager)
    }
}
