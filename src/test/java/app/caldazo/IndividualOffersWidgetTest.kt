package app.caldazo

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.l_2
import app.bridavel.AddToCartDialog
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import com.quarirel.core.domain.model.appState.AppState
import app.ui.ScreenHost
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.makroindividualoffers.ui.detail.IndividualOfferDetailActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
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
 * The main screen's individual offers: the signed-in customer's offers from the offers' service,
 * each a row with its name, its price and its tags; a tapped one opens its detail through the router
 * (INDIVIDUAL_OFFER_DETAIL): its name, its code and its prices at the selected store.
 */
@RunWith(RobolectricTestRunner::class)
class IndividualOffersWidgetTest {

    @Test
    fun theCustomersOffersShowOnTheMainScreenWithTheirPricesAndTags() {
        val list = mainScreenWithOffers()
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)?.itemView }
        val price = { row(0)?.requireViewById<TextView>(R.id.deal_viewholder_price)?.text?.toString().orEmpty() }
        val oil = row(0)!!
        assertEquals("Olivový olej extra panenský 1 l", oil.requireViewById<TextView>(R.id.deal_viewholder_product_name).text.toString())
        // The action price of a package without tax, in the app state's currency.
        assertEquals("Kč41.40", price())
        // Its one tag takes the first slot of the tag collection's second row.
        val tag = oil.requireViewById<View>(R.id.tag_collection).requireViewById<View>(R.id.tag_1_0)
        assertEquals(View.VISIBLE, tag.visibility)
        assertEquals(View.INVISIBLE, oil.requireViewById<View>(R.id.tag_1_1).visibility)
    }

    @Test
    fun aTappedOfferOpensItsDetailWithItsPrices() {
        mainScreenWithOffers().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(IndividualOfferDetailActivity::class.java, started).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id)?.text?.toString()
        val unit = detail.requireViewById<View>(R.id.price_type_unit_layout)
        fun price() = unit.requireViewById<TextView>(R.id.price_without_tax).text.toString()
        ScreenHost.waitFor { text(R.id.item_name) == "Olivový olej extra panenský 1 l" && price().any { it.isDigit() } }
        assertEquals(listOf("Olivový olej extra panenský 1 l", "OLIVA-1L"), listOf(text(R.id.item_name), text(R.id.man_number)))
        // An offer sold by weight (its isAvailable) shows the price of a measure unit alone: the action price without tax.
        assertEquals("Kč6.90", price())
    }

    @Test
    fun anOffersFastAddAsksForTheQuantityAndAddsTheOfferToTheSelectedList() {
        val list = mainScreenWithOffers()
        val screen = list.context as MainScreenActivity
        list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.deal_viewholder_fast_add_to_cart).performClick()
        val dialog = { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AddToCartDialog>().firstOrNull() }
        ScreenHost.waitFor { dialog()?.view != null }
        dialog()!!.requireView().requireViewById<View>(R.id.number_view)
        dialog()!!.requireView().requireViewById<View>(R.id.button).performClick()
        ScreenHost.waitFor { dialog() == null }
        assertEquals(null, dialog())
        // The offer stands in the user's selected list, with the offer's name (the evreVel stub's articles are the catalogue's),
        // read through the screen's own lists: a second component's first call would renew the device's token under the running app.
        val lists = screen.viewModel.sharedCartService
        val added = { ScreenHost.callOffTheMainThread { lists.clearCache() }; lists.observeGroups().value.singleOrNull()?.items?.singleOrNull { it.id == "IO-501-1" } }
        ScreenHost.waitFor { added() != null }
        assertEquals("Olivový olej extra panenský 1 l", added()!!.name)
    }

    /** The main screen of a customer signed in at Praha Západ, once its offers' first row shows a price. */
    private fun mainScreenWithOffers(): RecyclerView {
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
        val offers = screen.supportFragmentManager.findFragmentByTag("makroindividualoffers") as IndividualOffersFragment
        val list = offers.binding.list
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)?.itemView }
        val price = { row(0)?.requireViewById<TextView>(R.id.deal_viewholder_price)?.text?.toString().orEmpty() }
        ScreenHost.waitFor { list.isShown && list.adapter?.itemCount == 2 && price().any { it.isDigit() } }
        return list
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
