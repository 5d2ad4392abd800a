/*
 * Brings MainScreenActivity forward with the caller's extras, and closes the calling screen only
 * when it is a BaseActivity.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.crash.BaseActivity
import com.quarirel.mojemetrosk.MainScreenActivity

object RestartMainScreen : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        val intent = Intent(context, MainScreenActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainScreenActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtras(extras)
        context.startActivity(intent)
        (context as? BaseActivity)?.finish()
    }
}
