/*
 * Opens the dialer with the business's phone number, the same way CallPhoneAction does, but for
 * BusinessDetailFragment.
 */
package app.business.detail

import android.content.Intent
import android.net.Uri

class DialPhoneAction(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragment
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${business.phone}")
        fragment.startActivity(intent)
    }
}
