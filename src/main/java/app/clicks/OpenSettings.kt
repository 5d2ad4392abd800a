package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
//P15 import com.quarirel.multiprofilesettings.SettingsActivity

/**
 * Opens settings; the extras bundle is not passed along.
 */
object OpenSettings : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
//P15         ActivityStarter.start(context, SettingsActivity::class.java)
    }
}
