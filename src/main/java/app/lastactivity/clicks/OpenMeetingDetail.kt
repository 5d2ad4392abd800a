/*
 * Opens a meeting's detail screen, reading SHARE_ID as an Int that defaults to -1; unlike the
 * business openers, it adds no intent flags.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.lastactivity.ui.MeetingDetailActivity

object OpenMeetingDetail : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val id = bundle.getInt("SHARE_ID", -1)
        val intent = Intent(context, MeetingDetailActivity::class.java)
        intent.putExtra("SHARE_ID", id)
        context.startActivity(intent)
    }
}
