/*
 * Starts CardLoginActivity through ActivityStarter; the extras bundle is accepted to fit the
 * (Context, Bundle) action shape but is never read.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
import com.quarirel.multiprofilecardlogin.ui.CardLoginActivity

object OpenCardLogin : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        ActivityStarter.start(context, CardLoginActivity::class.java)
    }
}
