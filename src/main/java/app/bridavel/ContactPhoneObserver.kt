/*
 * Turns each phone number from the view model's effects into a dial intent and starts it from the
 * dialog's root view context.
 */
package app.bridavel

import android.content.Intent
import android.net.Uri
import binding.BusinessContactDialogBinding

internal class ContactPhoneObserver(private val dialog: BusinessContactDialog) {

    suspend fun observePhone() {
        dialog.viewModel.effects.collect { phone ->
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without
            // placing the call.
            intent.data = Uri.parse("tel:$phone")
            with(dialog.binding) {
                rootFrame.context.startActivity(intent)
            }
        }
    }
}
