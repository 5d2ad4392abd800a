/*
 * Starts the meeting-reason selection screen through ActivityStarter; none of the bundle's values
 * are passed on.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity

object OpenSelectMeetingReason : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        ActivityStarter.start(context, SelectMeetingReasonActivity::class.java)
    }
}
