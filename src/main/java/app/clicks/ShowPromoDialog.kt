/*
 * Shows PriceSettingsDialog on the supportFragmentManager of the ListItem given at construction.
 */
package app.clicks

import app.bridavel.PriceSettingsDialog
import base.ListItem

class ShowPromoDialog(
    private val activity: ListItem
) : () -> Unit {
    override fun invoke() {
        PriceSettingsDialog.show(activity.supportFragmentManager)
    }
}
