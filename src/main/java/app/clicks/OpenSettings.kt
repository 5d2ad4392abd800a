/*
 * Opens SettingsActivity through ActivityStarter; the extras bundle goes unused, so nothing
 * reaches the settings screen.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
import com.quarirel.multiprofilesettings.SettingsActivity

object OpenSettings : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        ActivityStarter.start(context, SettingsActivity::class.java)
    }
}
