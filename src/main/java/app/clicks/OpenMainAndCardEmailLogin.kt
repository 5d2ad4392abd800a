/*
 * Opens the main screen with the card e-mail login on top, and copies the same extras into both
 * intents so each activity sees them.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.multiprofilecardlogin.ui.CardEmailLoginActivity

object OpenMainAndCardEmailLogin : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        val intent1 = Intent(context, MainScreenActivity::class.java)
        intent1.putExtras(extras)
        intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val intent2 = Intent(context, CardEmailLoginActivity::class.java)
        intent2.putExtras(extras)
        intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // startActivities stacks the intents in array order, so back from CardEmailLoginActivity
        // returns to MainScreenActivity.
        context.startActivities(
            arrayOf(
                intent1,
                intent2
            )
        )
    }
}
