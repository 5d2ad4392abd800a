package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.preferences.PreferencesStore
import app.tabs.fragments.createShopListTab
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import com.quarirel.tutorial.ui.TutorialActivity
import extensions.disposableSuspend
import kotlinx.coroutines.flow.first
import tutorial2.TutorialPrefKey

class SharedCartClickHandler(
    private val source: PreferencesStore
) : (Context, Bundle) -> Unit {

    override fun invoke(context: Context, bundle: Bundle) {
        disposableSuspend {
            // While the stored flag is false, the tutorial is opened on top of the overview screen.
            if (TutorialPrefKey(1).let {
                    source.observeFavorite(it).first()
                } != true) {
                val tutorialIntent = Intent(
                    context, TutorialActivity::class.java
                ).apply {
                    putExtra("SHARE_DATA", createShopListTab())
                }

                // No bundle extras are forwarded to the overview screen.
                val overviewIntent = Intent(
                    context, SharedCartOverviewActivity::class.java
                )

                // The last intent lands on top: tutorial first, overview behind it on Back.
                context.startActivities(
                    arrayOf(
                        overviewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        tutorialIntent
                    )
                )
            } else {
                val intent = Intent(context, SharedCartOverviewActivity::class.java)
                // NEW_TASK lets a non-Activity context start it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

}
