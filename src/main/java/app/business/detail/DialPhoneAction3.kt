/*
 * Opens the dialer prefilled with the business phone number through an ACTION_DIAL intent started
 * from the fragment; the user still places the call.
 */
package app.business.detail

import android.content.Intent
import androidx.core.net.toUri

internal class DialPhoneAction3(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragmentV3,
) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(Intent.ACTION_DIAL).apply {
                data = "tel:${business.phone}".toUri()
            }
        fragment.startActivity(intent)
    }
}
