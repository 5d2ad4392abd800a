/*
 * Singleton click action that starts NotificationHistoryActivity through ActivityStarter; the
 * incoming Bundle is not passed on, so the caller's extras are dropped.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
import com.quarirel.notificationhistory.ui.NotificationHistoryActivity

class NotificationHistoryAction private constructor() : (Context, Bundle) -> Unit {

    override fun invoke(ctx: Context, b: Bundle) {
        ActivityStarter.start(ctx, NotificationHistoryActivity::class.java)
    }

    companion object {
        val instance = NotificationHistoryAction()
    }
}
