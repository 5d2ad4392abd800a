package ui.search

import android.widget.EditText
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchAssortmentFragmentTest {

    @Test
    fun theSearchCardShowsItsTranslatedHint() {
        val host = ScreenHost.start("search.hint" to "Hľadať v sortimente")
        // As the main screen shows it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SearchAssortmentFragment(), "searchassortment").commitNow()

        val input = host.requireViewById<EditText>(R.id.search_input)
        ScreenHost.waitFor { input.hint != null }
        assertEquals("Hľadať v sortimente", input.hint.toString())
    }
}
