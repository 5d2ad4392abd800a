/*
 * Opens the lock screen activity from whatever context it is invoked with, as a passable function
 * object.
 */
package app.injection2

import android.content.Context
import android.content.Intent
import com.quarirel.applock.ui.LockActivity

/**
 * Launches the lock screen activity
 */
object LockScreenLauncher : (Context) -> Unit {

    override fun invoke(context: Context) {
        val intent = Intent(context, LockActivity::class.java)
        context.startActivity(intent)
    }
}
