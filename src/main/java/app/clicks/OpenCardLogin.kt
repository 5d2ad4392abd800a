package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
//P15 import com.quarirel.multiprofilecardlogin.ui.CardLoginActivity

/**
 * Opens card login; the extras bundle is not forwarded.
 */
object OpenCardLogin : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
//P15         ActivityStarter.start(context, CardLoginActivity::class.java)
    }
}
