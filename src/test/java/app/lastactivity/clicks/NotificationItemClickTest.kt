package app.lastactivity.clicks

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.injection2.NotificationActionHandler
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * NOTIFICATION_WATCHDOG_CLICK) with the notification's item; a banner's or a category's opens the
 * category screen (NOTIFICATION_BANNER_CLICK by the category's id, NOTIFICATION_CATEGORY_CLICK by its banner's).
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
        // A user signed in at store 101, as the detail's prices need.
        StubServersRule.signedInUserAtStore(component)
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
    fun aBannerOrCategoryNotificationOpensTheCategory() {
        val db = StubServersRule.signedInAtStore(app)
        val screen = Robolectric.buildActivity(SimpleCategoryActivity::class.java, tap("BANNER", "13")).setup().get()
        val list = { screen.requireViewById<View>(R.id.simple_category_container).findViewById<RecyclerView>(R.id.paging_recycler_view) }
        val titles = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it).requireViewById<TextView>(R.id.category_vertical_title).text.toString() } } }
        val title = screen.requireViewById<TextView>(R.id.toolbar_title)
        waitFor { titles() == listOf("Pečivo") && title.text == "Potraviny" }
        assertEquals("Potraviny" to listOf("Pečivo"), title.text.toString() to titles())
        val routed = Robolectric.buildActivity(SimpleCategoryActivity::class.java, tap("CATEGORY", "401")).setup().get()
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(routed).nextStartedActivity; next != null }
        // A category's notification names a banner: the screen routes on to the banner's one category, and closes.
        assertEquals(SimpleCategoryActivity::class.java.name to 12, next!!.component?.className to next!!.getIntExtra("SHARE_ID", -1))
        assertTrue(routed.isFinishing)
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
