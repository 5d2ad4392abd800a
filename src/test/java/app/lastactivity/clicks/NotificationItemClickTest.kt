package app.lastactivity.clicks

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.l_2
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.injection2.NotificationActionHandler
import app.state.StateRepository
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * A tapped notification of an article or a watchdog, as the launcher's LoadingConfig hands it to
 * NotificationActionHandler, opens the item detail through the router (NOTIFICATION_ARTICLE_CLICK,
 * NOTIFICATION_WATCHDOG_CLICK) with the notification's item.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationItemClickTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val component = AppComponent(DependencyContainer(2), app)

    private fun tap(type: String): ItemDetailActivity {
        NotificationActionHandler(component.filterRepository.get(), app.navigationManager)(app, type, Bundle().apply { putString("idItem", "5001") })!!.run()
        return Robolectric.buildActivity(ItemDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun anArticleNotificationOpensTheArticlesDetail() {
        runBlocking {
            // A user signed in at store 101, as the detail's prices need.
            StateRepository(component.database.get()).saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
            component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
        }
        val detail = tap("ELASTIC_ARTICLE")
        fun text(id: Int) = detail.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.item_name) == "Rajec jemně perlivý 1,5 l" }
        assertEquals("Rajec jemně perlivý 1,5 l", text(R.id.item_name))
    }

    @Test
    fun aWatchdogNotificationOpensTheWatchedArticle() {
        assertEquals("5001", tap("WATCHDOG").intent.getStringExtra("SHARE_ID"))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
