/*
 * Opens a map app through a geo: URI whose query holds the business latitude and longitude, with
 * the name in parentheses as the label.
 */
package app.business.detail

import android.content.Intent
import androidx.core.net.toUri
import java.util.Locale

internal class OpenMapAction(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragmentV3,
) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                String.format(
                    Locale.ENGLISH,
                    "geo:0,0?q=%f,%f(%s)",
                    business.latitude,
                    business.longitude,
                    business.name,
                ).toUri(),
            )
        fragment.startActivity(intent)
    }
}
