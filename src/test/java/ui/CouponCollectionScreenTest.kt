package ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.coupon.collection.CouponCollectionFragment
import app.coupon.collection.CouponCollectionViewModel
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.result3.Resource
import app.state.StateRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.metro_alvelia.ui.collection.CouponCollectionActivity
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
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
import java.time.Duration

/**
 * The club's coupon catalogue as its home's "show all" opens it: the member's coupons from the AlveLia gRPC stub
 * (GetCoupons), each with its points, discount and price, and whether the member's balance (GetStatus) covers it.
 * The grid's adapter is P06's (waiting): the rows are read from the screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
class CouponCollectionScreenTest {

    @Test
    fun theClubsHomeOpensTheMembersCoupons() {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        val db = component.database.get()
        runBlocking {
            StateRepository(db).saveAppState(AppState(stateId = 1))
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        }
        val main = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        ScreenHost.waitForView<View>(main.window.decorView, R.id.star_club_layout).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val club = Robolectric.buildActivity(AlveLiaHomeScreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        club.requireViewById<View>(R.id.show_all).performClick()
        val screen = Robolectric.buildActivity(CouponCollectionActivity::class.java, shadowOf(club).nextStartedActivity).setup().get()
        waitFor { screen.requireViewById<Toolbar>(R.id.toolbar).title?.isNotEmpty() == true }
        assertEquals("Katalog odměn", screen.requireViewById<Toolbar>(R.id.toolbar).title.toString())

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<CouponCollectionFragment>().single()
        val state = ViewModelProvider(fragment)[CouponCollectionViewModel::class.java].publicStateFlow
        waitFor { state.value is Resource.Success }
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.collection).visibility)
        val coupons = (state.value as Resource.Success).data
        assertEquals(listOf("Káva zdarma", "Sleva 10 % na nápoje", "Poukaz na nákup"), coupons.map { it.name })
        assertEquals(listOf("50", "80", "120"), coupons.map { it.pointPrice })
        assertEquals(listOf("-100%", "-10%", "-100%"), coupons.map { it.discountPercent })
        // The price without tax (the app state's default) of the club's price, and the standard price struck through.
        assertEquals("Kč180 / bal.", coupons[1].price)
        assertEquals("Kč200 / bal.", coupons[1].oldPrice)
        // The member's 85 points cover the first two (the row's flag named "unavailable" hides its shade), not the third.
        assertEquals(listOf(true, true, false), coupons.map { it.unavailable })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
