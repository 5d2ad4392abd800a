package app.cart.ui

import app.list.ListItem
import app.bridavel.BridaVelSettingsDialog

class PriceSettingsDialogOpener(private val activity: ListItem) : Function0<Unit> {
    /**
     * Shows the dialog on the supportFragmentManager of the activity captured at construction.
     */
    override operator fun invoke() {
        BridaVelSettingsDialog.show(activity.supportFragmentManager)
    }
}
