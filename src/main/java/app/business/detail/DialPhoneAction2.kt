/*
 * Opens the dialer with the business phone prefilled; ACTION_DIAL lets the user place the call,
 * and it is usable as a plain callback.
 */
package app.business.detail

import android.content.Intent
import android.net.Uri

internal class DialPhoneAction2(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragmentV2,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${business.phone}")
        fragment.startActivity(intent)
    }
}
