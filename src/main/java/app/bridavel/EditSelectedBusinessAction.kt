/*
 * Opens the edit-selected-business destination with a true SHARE_DATA flag, passing the dialog's
 * context, then dismisses the dialog.
 */
package app.bridavel

import android.os.Bundle
import app.navigation.Destination

class EditSelectedBusinessAction(
    private val dialog: PriceSettingsDialog,
) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle().apply { putBoolean("SHARE_DATA", true) }
        dialog.navigationManager.getHandler(Destination.EDIT_SELECTED_BUSINESS).invoke(dialog.requireContext(), bundle)
        dialog.dismiss()
    }
}
