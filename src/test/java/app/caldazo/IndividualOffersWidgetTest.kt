package app.caldazo

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.l_2
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import com.quarirel.core.domain.model.appState.AppState
import app.ui.ScreenHost
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The main screen's individual offers: the signed-in customer's offers from the offers' service,
 * each a row with its name, its price and its tags.
 */
@RunWith(RobolectricTestRunner::class)
class IndividualOffersWidgetTest {

    @Test
    fun theCustomersOffersShowOnTheMainScreenWithTheirPricesAndTags() {
        val list = mainScreenWithOffers()
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)?.itemView }
        val price = { row(0)?.requireViewById<TextView>(R.id.deal_viewholder_price)?.text?.toString().orEmpty() }
        val oil = row(0)!!
        assertEquals("OLIVA-1L", oil.requireViewById<TextView>(R.id.deal_viewholder_product_name).text.toString())
        // The action price of a package without tax, in the app state's currency.
        assertEquals("Kč41.40", price())
        // Its one tag takes the first slot of the tag collection's second row.
        val tag = oil.requireViewById<View>(R.id.tag_collection).requireViewById<View>(R.id.tag_1_0)
        assertEquals(View.VISIBLE, tag.visibility)
        assertEquals(View.INVISIBLE, oil.requireViewById<View>(R.id.tag_1_1).visibility)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()

        /** The main screen of a customer signed in at Praha Západ, once its offers' first row shows a price (once a class: the refresh token is spent). */
        fun mainScreenWithOffers(): RecyclerView {
            val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
            runBlocking {
                component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
                // The app state that the first run inserts (the prices' tax mode, unit and currency), and the
                // store Praha Západ selected, whose prices the offers show.
                val state = StateRepository(component.database.get())
                state.replaceAppState(AppState())
                state.saveDisplayMode(l_2(4).apply { p("101"); q("Praha Západ") })
                val users = component.userRepository.get()
                users.saveUser(users.refreshUser()!!)
            }
            val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
            val offers = screen.supportFragmentManager.findFragmentByTag("makroindividualoffers") as CaldaZoFragment
            val list = offers.binding.list
            val row = { position: Int -> list.findViewHolderForAdapterPosition(position)?.itemView }
            val price = { row(0)?.requireViewById<TextView>(R.id.deal_viewholder_price)?.text?.toString().orEmpty() }
            ScreenHost.waitFor { list.isShown && list.adapter?.itemCount == 2 && price().any { it.isDigit() } }
            return list
        }
    }
}
