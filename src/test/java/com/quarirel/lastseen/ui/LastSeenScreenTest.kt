package com.quarirel.lastseen.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The articles last seen as the program opens them: the main screen's last-seen row, whose "all" button starts the
 * screen (no screen sends LAST_SEEN); each article by its name from the data stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LastSeenScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val component = AppComponent(DependencyContainer(2), app)
    private val db = component.database.get()

    @Test
    fun theMainScreensLastSeenRowOpensTheArticlesLastSeen() {
        // A stored user: the list then asks for the favourites and the watchdogs of its articles.
        StubServersRule.signedInUser(component)
        // Two articles, newest first; user 7001 watches the older one alone, and the watchdogs are matched by position.
        for ((time, id) in listOf(10_000L to "5001", 20_000L to "5003")) {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO last_seen (timestamp, item_id, type) VALUES (?, ?, ?)", arrayOf<Any>(time, id, "article"))
        }
        val home = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        fun all() = home.supportFragmentManager.findFragmentByTag("lastseen")?.view?.findViewById<View>(R.id.paging_action_button)
        waitFor { all()?.visibility == View.VISIBLE }
        all()!!.performClick()
        val screen = Robolectric.buildActivity(LastSeenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun names() = screen.findViewById<ViewGroup>(R.id.paging_recycler_view)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
        }.orEmpty()
        waitFor { names().isNotEmpty() }
        assertEquals(listOf("Víno červené 0,75 l", "Rajec jemně perlivý 1,5 l"), names())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
