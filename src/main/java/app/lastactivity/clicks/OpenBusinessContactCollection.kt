/*
 * Opens the business contact screen, forwarding SHARE_DATA only when it is a NotificationReason
 * and null otherwise. NO_HISTORY keeps the screen out of the back stack once the user leaves it.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api.graphql.NotificationReason
import com.quarirel.business.ui.contact.BusinessContactCollectionActivity

object OpenBusinessContactCollection : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val reason = bundle.get("SHARE_DATA") as? NotificationReason
        val intent = Intent(context, BusinessContactCollectionActivity::class.java)
        intent.putExtra("SHARE_DATA", reason)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        context.startActivity(intent)
    }
}
