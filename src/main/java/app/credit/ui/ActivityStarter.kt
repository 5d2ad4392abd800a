package app.credit.ui

import android.content.Context
import android.content.Intent

/**
 * Starts a screen of the app by its class (written from its callers, the navigation handlers: the
 * class was missing).
 */
object ActivityStarter {
    @JvmStatic
    fun start(context: Context, activity: Class<*>) {
        context.startActivity(Intent(context, activity))
    }
}
