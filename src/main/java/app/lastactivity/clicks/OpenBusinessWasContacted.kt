/*
 * Opens the was-contacted screen only when SHARE_NAME is present; without it an error is logged
 * and no screen starts.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api.graphql.NotificationReason
import com.quarirel.business.ui.contact.BusinessWasContactedActivity
import logging.ErrorLogger

object OpenBusinessWasContacted : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val name = bundle.getString("SHARE_NAME", null)
        if (name != null) {
            // SHARE_ID falls back to "-1", SHARE_DATA becomes null unless it is a
            // NotificationReason, and NO_HISTORY drops the screen from the back stack.
            val id = bundle.getString("SHARE_ID", "-1")
            val reason = bundle.getSerializable("SHARE_DATA") as? NotificationReason
            val intent = Intent(context, BusinessWasContactedActivity::class.java)
            intent.putExtra("SHARE_ID", id)
            intent.putExtra("SHARE_NAME", name)
            intent.putExtra("SHARE_DATA", reason)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            context.startActivity(intent)
        } else ErrorLogger.log("Wrong NAME in BUSINESS_WAS_CONTACTED")
    }
}
