package app.clicks

import android.app.Activity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.notificationhistory.ui.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The navigation handlers as the application registers them when it starts: a drawer's link looks
 * up its destination's handler on the app's router, and the handler opens that screen.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationHandlersTest {

    @Test
    fun aLinkOpensTheScreenOfTheHandlerThatTheAppRegisteredForItsDestination() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val drawer = Robolectric.buildActivity(Activity::class.java).setup().get()
        NotificationHistoryCollectionClick(app.navigationManager)(drawer)
        assertEquals(NotificationHistoryActivity::class.java.name, shadowOf(drawer).nextStartedActivity.component?.className)
    }
}
