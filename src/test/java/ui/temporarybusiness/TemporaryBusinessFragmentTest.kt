package ui.temporarybusiness

import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.l_2
import androidx.room.Room
import app.state.StateRepository
import app.ui.ScreenHost
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.mojemetrosk.MainScreenActivity
import app.injection2.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The main screen's temporary business card: near a store other than the selected one, it offers to
 * shop there (the business service's nearest store, the stub's), and its button makes it the
 * selected business.
 */
@RunWith(RobolectricTestRunner::class)
class TemporaryBusinessFragmentTest {

    @Test
    fun nearAnotherStoreTheMainScreenOffersToShopThere() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, DB::class.java, "exampleco.appDao").build()
        val appState = StateRepository(db)
        runBlocking {
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            appState.replaceAppState(AppState().apply { group = l_2(4).apply { p("102"); q("Brno Sever") } })
        }
        StubServersRule.locatedAtPrahaZapad()

        val screen = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val card = { screen.supportFragmentManager.findFragmentByTag("temporaryBusiness") as TemporaryBusinessFragment }
        // The card shows once the service's nearest store is known, its name in bold.
        ScreenHost.waitFor { card().view?.visibility == View.VISIBLE && card().binding.title.text.contains("Praha Západ") }
        val title = card().binding.title.text as Spanned
        val name = title.getSpans(0, title.length, StyleSpan::class.java).single()
        assertEquals("Praha Západ", title.subSequence(title.getSpanStart(name), title.getSpanEnd(name)).toString())

        card().binding.temporaryBusinessButton.performClick()
        ScreenHost.waitFor { runBlocking { appState.getAppState()?.group?.p } == "101" }
        assertEquals("Praha Západ", runBlocking { appState.getAppState()!!.group!!.q })
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
