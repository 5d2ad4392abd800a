package app.lastactivity.clicks

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.l_2
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.injection2.NotificationActionHandler
import app.state.StateRepository
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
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
 * NOTIFICATION_WATCHDOG_CLICK) with the notification's item; a banner's opens the category screen
 * (NOTIFICATION_BANNER_CLICK) by the category's id.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationItemClickTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val component = AppComponent(DependencyContainer(2), app)

    private fun tap(type: String, item: String = "5001"): android.content.Intent {
        // The loading screen, or the notification history, runs the tap from its activity.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        NotificationActionHandler(component.filterRepository.get(), app.navigationManager)(host, type, Bundle().apply { putString("idItem", item) })!!.run()
        return shadowOf(app).nextStartedActivity
    }

    private fun tapArticle(type: String) = Robolectric.buildActivity(ItemDetailActivity::class.java, tap(type)).setup().get()

    @Test
    fun anArticleNotificationOpensTheArticlesDetail() {
        runBlocking {
            // A user signed in at store 101, as the detail's prices need.
            StateRepository(component.database.get()).saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
            component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
        }
        val detail = tapArticle("ELASTIC_ARTICLE")
        fun text(id: Int) = detail.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.item_name) == "Rajec jemně perlivý 1,5 l" }
        assertEquals("Rajec jemně perlivý 1,5 l", text(R.id.item_name))
    }

    @Test
    fun aWatchdogNotificationOpensTheWatchedArticle() {
        assertEquals("5001", tapArticle("WATCHDOG").intent.getStringExtra("SHARE_ID"))
    }

    @Test
    fun aBannerNotificationOpensTheCategoryWithItsSubcategories() {
        val db = StubServersRule.signedInAtStore(app)
        fun shown(intent: android.content.Intent): Pair<String, List<String>> {
            val screen = Robolectric.buildActivity(SimpleCategoryActivity::class.java, intent).setup().get()
            val list = { screen.requireViewById<View>(R.id.simple_category_container).findViewById<RecyclerView>(R.id.paging_recycler_view) }
            val titles = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it).requireViewById<TextView>(R.id.category_vertical_title).text.toString() } }.orEmpty() }
            val title = screen.requireViewById<TextView>(R.id.toolbar_title)
            waitFor { titles().isNotEmpty() && title.text.isNotEmpty() }
            return title.text.toString() to titles()
        }
        assertEquals("Potraviny" to listOf("Pečivo"), shown(tap("BANNER", "13")))
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
