/*
 * Builds the same labelled geo URI as ShowLocationOnMap, but for BusinessDetailFragment2, and
 * starts the map activity only if some app on the device can handle it.
 */
package app.business.detail

import android.content.Intent
import android.net.Uri
import java.util.Locale

class ShowOnMap(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragment2
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                String.format(
                    Locale.ENGLISH,
                    "geo:0,0?q=%f,%f(%s)",
                    business.latitude,
                    business.longitude,
                    business.name
                )
            )
        )

        // When no activity resolves the intent, nothing is started and the call simply returns.
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(intent)
        }
    }

}
