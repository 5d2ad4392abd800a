/*
 * Opens the business location in any app that handles geo URIs, labelled with the business name.
 */
package app.business.detail

import android.content.Intent
import android.net.Uri
import java.util.Locale

internal class ShareLocationAction(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragmentV2,
): ()->Unit {
    override fun invoke() {
        // Locale.ENGLISH forces a dot decimal separator, so 48.1486 becomes 48.148600, not
        // 48,148600 as in comma locales. %f always prints six decimals.
        val gmmIntentUri = Uri.parse(
            String.format(
                Locale.ENGLISH,
                "geo:0,0?q=%f,%f(%s)",
                business.latitude,
                business.longitude,
                business.name,
            )
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        fragment.startActivity(mapIntent)
    }
}
