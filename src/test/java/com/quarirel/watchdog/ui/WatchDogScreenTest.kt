package com.quarirel.watchdog.ui

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.R
import com.quarirel.tutorial.ui.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/** The watched articles as the router opens them (WATCH_DOG): the first time under the watchdog's tutorial. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WatchDogScreenTest {

    @Test
    fun theRouterOpensTheWatchedArticlesUnderTheTutorialTheFirstTime() {
        // The list pages once the signed-in user is stored (his id is the last sync's mark).
        StubServersRule.signedInUser()
        val home = StubServersRule.routedFrom(Destination.WATCH_DOG)
        val started = mutableListOf<Intent>()
        waitFor {
            shadowOf(home).nextStartedActivity?.let { started += it }
            started.size == 2
        }
        assertEquals(setOf(WatchDogActivity::class.java.name, TutorialActivity::class.java.name), started.map { it.component?.className }.toSet())
        val screen = Robolectric.buildActivity(WatchDogActivity::class.java, started.first { it.component?.className == WatchDogActivity::class.java.name }).setup().get()
        fun names() = screen.findViewById<ViewGroup>(R.id.paging_recycler_view)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
        }.orEmpty()
        waitFor { names().isNotEmpty() }
        // User 7001 watches 5002, 5999 (which the catalogue no longer holds) and 5001.
        assertEquals(listOf("Kofola originál 2 l", "Rajec jemně perlivý 1,5 l"), names())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
