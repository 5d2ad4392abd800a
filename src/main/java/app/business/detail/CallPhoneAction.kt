/*
 * Opens the phone dialer with the business's phone number filled in, from BusinessDetailFragment2.
 * ACTION_DIAL only shows the number and leaves placing the call to the user.
 */
package app.business.detail

import android.content.Intent
import android.net.Uri

class CallPhoneAction(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragment2
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${business.phone}")
        fragment.startActivity(intent)
    }

}
