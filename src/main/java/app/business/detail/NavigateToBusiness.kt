/*
 * Starts turn-by-turn navigation to the business's coordinates, and only in the Google Maps app
 * because the intent names its package. For example, latitude 52.5 and longitude 13.4 give
 * "google.navigation:q=52.5,13.4".
 */
package app.business.detail

import android.content.Intent
import android.net.Uri

class NavigateToBusiness(
    private val business: BusinessDetail,
    private val fragment: BusinessDetailFragment2
) : () -> Unit {


    override fun invoke() {
        val gmmIntentUri = Uri.parse("google.navigation:q=${business.latitude},${business.longitude}")

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")

        // If that app cannot handle the intent, nothing is started.
        if (mapIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(mapIntent)
        }
    }
}
