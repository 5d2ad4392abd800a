/*
 * Opens the watchdog screen, and first shows the tutorial above it when the stored flag for
 * PrefKeyProvider(2) is false. It is a class because it needs a PreferencesStore to read that
 * flag. The read suspends, so it runs inside disposableSuspend, and the bundle is never read.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.preferences.PreferencesStore
import app.tabs.fragments.createWatchdogTab
import app.tutorial2.PrefKeyProvider
import com.quarirel.tutorial.ui.TutorialActivity
import com.quarirel.watchdog.ui.WatchDogActivity
import extensions.disposableSuspend
import kotlinx.coroutines.flow.first

class OpenTutorialOrWatchDogAction(private val repository: PreferencesStore) : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        disposableSuspend {
            // first() takes only the current value and stops collecting, so later changes to the
            // flag do not start screens again.
            repository.observeFavorite(PrefKeyProvider(2)).first().let { seen ->
                if (!seen) {
                    // The tutorial is shown on top of the watchdog screen
                    context.startActivities(
                        arrayOf(
                            Intent(context, WatchDogActivity::class.java),
                            Intent(context, TutorialActivity::class.java).apply { putExtra("SHARE_DATA", createWatchdogTab()) }
                        )
                    )
                } else {
                    context.startActivity(Intent(context, WatchDogActivity::class.java))
                }
            }
        }
    }
}
