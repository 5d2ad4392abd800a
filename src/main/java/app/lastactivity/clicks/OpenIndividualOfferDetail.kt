/*
 * Opens IndividualOfferDetailActivity with the bundle's SHARE_ID read as a String and written back
 * under the same key.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.makroindividualoffers.ui.detail.IndividualOfferDetailActivity

object OpenIndividualOfferDetail : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // A missing id becomes the string "-1", so the extra is always present.
        val productId = bundle.getString("SHARE_ID", "-1")
        val intent = Intent(context, IndividualOfferDetailActivity::class.java)
        intent.putExtra("SHARE_ID", productId)
        context.startActivity(intent)
    }
}
