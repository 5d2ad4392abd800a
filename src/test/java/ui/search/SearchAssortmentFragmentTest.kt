package ui.search

import android.widget.EditText
import android.widget.ImageView
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchAssortmentFragmentTest {

    @Test
    fun theSearchCardShowsItsHintAndOpensSearchOrScan() {
        val host = ScreenHost.start("search.hint" to "Hľadať v sortimente")
        val router = NavigationRouter()
        val opened = mutableListOf<Destination>()
        router.registerHandler(Destination.OPEN_AUTOSUGGEST) { _, _ -> opened += Destination.OPEN_AUTOSUGGEST }
        router.registerHandler(Destination.EAN_SCAN) { _, _ -> opened += Destination.EAN_SCAN }
        host.inject = { (it as? SearchAssortmentFragment)?.navigationManager = router }
        // As the main screen shows it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SearchAssortmentFragment(), "searchassortment").commitNow()

        val input = host.requireViewById<EditText>(R.id.search_input)
        ScreenHost.waitFor { input.hint != null }
        assertEquals("Hľadať v sortimente", input.hint.toString())

        input.performClick()
        host.requireViewById<ImageView>(R.id.scan).performClick()
        assertEquals(listOf(Destination.OPEN_AUTOSUGGEST, Destination.EAN_SCAN), opened)
    }
}
