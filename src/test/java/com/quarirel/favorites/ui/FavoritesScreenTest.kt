package com.quarirel.favorites.ui

import android.view.ViewGroup
import android.widget.TextView
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/** The favourite articles as the router opens them (FAVOURITES): the favourites service's ids, each by its name from the data stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavoritesScreenTest {

    @Test
    fun theRouterOpensTheUsersFavourites() {
        // The list pages once the signed-in user is stored (his id is the last sync's mark).
        StubServersRule.signedInUser()
        val home = StubServersRule.routedFrom(Destination.FAVOURITES)
        val screen = Robolectric.buildActivity(FavoritesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun names() = screen.findViewById<ViewGroup>(R.id.paging_recycler_view)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
        }.orEmpty()
        waitFor { names().isNotEmpty() }
        // User 7001's one favourite, 5002.
        assertEquals(listOf("Kofola originál 2 l"), names())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
