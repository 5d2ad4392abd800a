/*
 * Starts MainScreenActivity with FLAG_ACTIVITY_NEW_TASK and no extras, so the passed bundle is
 * dropped and a non-Activity context can still launch it.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.mojemetrosk.MainScreenActivity

object OpenMainScreenTask : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        val i = Intent(context, MainScreenActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
    }
}
