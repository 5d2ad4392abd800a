/*
 * Starts AvailabilityCollectionActivity with every extra of the incoming bundle copied onto the
 * intent, so the caller's keys reach the screen unchanged.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.enterprisedealdetail.ui.availability.AvailabilityCollectionActivity

object OpenAvailabilityCollection : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val intent = Intent(context, AvailabilityCollectionActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
