package tallerio.collection

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.l_2
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.model.invoice.InvoiceKey
import app.network.graphql.NetworkConfiguration
import app.tallerio.LeafletsClientImpl
import app.state.StateRepository
import app.ui.ScreenHost
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import com.quarirel.tallerio.ui.detail.LeafletDetailActivity
import core.result.ErrorType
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
 * The main screen's leaflets: the leaflets service's leaflets of the selected store, under the
 * widget's translated title; a tapped leaflet opens its page with its name as the title.
 */
@RunWith(RobolectricTestRunner::class)
class LeafletsOnMainScreenTest {

    @Test
    fun theSelectedStoresLeafletsShowAndATappedOneOpensItsPage() {
        // The store Praha Západ selected, as the store selection saves it.
        val state = StateRepository(AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get())
        runBlocking {
            state.replaceAppState(AppState())
            state.saveDisplayMode(l_2(4).apply { p("101"); q("Praha Západ") })
        }
        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        val leaflets = ScreenHost.waitForView<RecyclerView>(screen.window.decorView, R.id.leaflet_collection)
        val widget = leaflets.parent as android.view.View
        ScreenHost.waitFor { leaflets.isShown && leaflets.adapter?.itemCount == 2 && leaflets.findViewHolderForAdapterPosition(1) != null && widget.requireViewById<TextView>(R.id.title).text.isNotEmpty() }
        assertEquals("Letáky", widget.requireViewById<TextView>(R.id.title).text.toString())
        val card = { i: Int -> leaflets.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals(listOf("Gastro týden", "Vánoční nabídka"), (0..1).map { card(it).requireViewById<TextView>(R.id.title).text.toString() })

        card(1).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        val detail = Robolectric.buildActivity(LeafletDetailActivity::class.java, intent).setup().get()
        ScreenHost.waitFor { detail.requireViewById<TextView>(R.id.toolbar_title).text.isNotEmpty() }
        assertEquals("Vánoční nabídka", detail.requireViewById<TextView>(R.id.toolbar_title).text.toString())
        val web = detail.requireViewById<FrameLayout>(R.id.container).getChildAt(0) as WebView
        assertEquals("http://127.0.0.1:9/leaflets/L-101-52.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aRefusedTokenFailsWithAnAuthErrorAndAStoreWithoutLeafletsGivesNone() {
        val app = RuntimeEnvironment.getApplication()
        val client = LeafletsClientImpl(AppComponent.LEAFLET_HOST, NetworkConfiguration(app, true))
        val refused = runCatching { runBlocking { client.fetchItems("no-such-token", "Praha Západ") } }.exceptionOrNull()
        assertEquals(ErrorType.AUTH_ERROR, (refused as NetworkException).code)

        // The stub's device 1001's token.
        assertEquals(emptyList<InvoiceKey>(), runBlocking { client.fetchItems("stub-access-token", "Ostrava Jih") })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
