/*
 * Starts turn-by-turn navigation to the business coordinates. It is a no-argument callback that
 * launches an activity from the fragment.
 */
package app.business.detail

import android.content.Intent
import android.net.Uri

internal class NavigateToMapsAction(
    private val openInfo: BusinessDetail,
    private val fragment: BusinessDetailFragmentV2,
) : () -> Unit {
    override fun invoke() {
        // Latitude comes first, then longitude, comma-separated, as the navigation URI expects.
        val gmmIntentUri = Uri.parse(
            "google.navigation:q=${openInfo.latitude},${openInfo.longitude}"
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            // Restrict the intent to the Google Maps app
            setPackage("com.google.android.apps.maps")
        }
        fragment.startActivity(mapIntent)
    }
}
