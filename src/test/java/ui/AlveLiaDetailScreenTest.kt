package ui

import android.view.View
import android.widget.TextView
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.metro_alvelia.ui.collection.CouponCollectionActivity
import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * A coupon's detail as the club's home (its coupons' row) and its coupon catalogue (its show-all, a coupon's row) open it: the
 * coupon from the AlveLia gRPC stub's GetCouponById, its activation offered to a member whose balance covers its
 * points; confirming it applies the coupon (ApplyCoupon) and shows the issued usage. A coupon beyond the balance offers the
 * price of the missing points. The catalogue lists the member's coupons (GetCoupons), each with its points, discount and
 * prices, shaded where the member's balance (GetStatus) does not cover it.
 */
@RunWith(RobolectricTestRunner::class)
class AlveLiaDetailScreenTest {

    private fun text(screen: AlveLiaDetailActivity, id: Int) = screen.requireViewById<TextView>(id).text.toString()

    /** The club's home, as the main screen's star-club button opens it. */
    private fun openClub(): AlveLiaHomeScreenActivity {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return club
    }

    /** The club's home opens its coupon catalogue (its show-all). */
    private fun openCollection(club: AlveLiaHomeScreenActivity = openClub()): CouponCollectionActivity {
        club.requireViewById<View>(R.id.show_all).performClick()
        return Robolectric.buildActivity(CouponCollectionActivity::class.java, shadowOf(club).nextStartedActivity).setup().get()
    }

    /** The catalogue's rows, once the member's three coupons show (their first load may outlast one wait). */
    private fun rows(screen: CouponCollectionActivity): List<View> {
        val list = screen.requireViewById<RecyclerView>(R.id.collection)
        repeat(2) { waitFor { list.childCount == 3 } }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** A coupon's row in the catalogue opens its detail. */
    private fun openDetail(id: String, name: String, club: AlveLiaHomeScreenActivity = openClub()): AlveLiaDetailActivity {
        val collection = openCollection(club)
        val row = rows(collection).single { it.requireViewById<TextView>(R.id.coupon_name).text.toString() == name }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        val intent = shadowOf(collection).nextStartedActivity
        assertEquals(id, intent.getStringExtra("SHARE_ID"))
        val screen = Robolectric.buildActivity(AlveLiaDetailActivity::class.java, intent).setup().get()
        // The coupon, the policy flag, the status and the rule: four calls, which may take longer than one wait for.
        repeat(2) { waitFor { screen.findViewById<View>(R.id.data_state)?.visibility == View.VISIBLE } }
        assertEquals(name, text(screen, R.id.article_name))
        return screen
    }

    @Test
    fun aMemberAppliesACouponFromItsDetail() {
        // The club's home lists the member's coupons: a coupon's row there opens its detail too.
        val club = openClub()
        val list = club.requireViewById<RecyclerView>(R.id.coupons_collection)
        repeat(2) { waitFor { list.childCount > 0 } }
        assertEquals("Káva zdarma", list.getChildAt(0).requireViewById<TextView>(R.id.coupon_name).text.toString())
        list.getChildAt(0).performClick()
        assertEquals("cp-9", shadowOf(club).nextStartedActivity.getStringExtra("SHARE_ID"))

        val screen = openDetail("cp-10", "Sleva 10 % na nápoje", club)

        // The member (85 points) can afford the coupon (80 points): its activation is offered.
        waitFor { text(screen, R.id.activate_with_staff).isNotEmpty() }
        assertEquals("Aktivujte kupon u pokladny", text(screen, R.id.activate_with_staff))
        assertEquals("80 b..", text(screen, R.id.point_price))
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.coupon_question_state).visibility)

        // Confirming applies it: the usage's code is shown with the coupon's kind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.requireViewById<View>(R.id.coupon_btn_yes).performClick()
        waitFor { screen.requireViewById<View>(R.id.swiped_state).visibility == View.VISIBLE && text(screen, R.id.coupon_type_text).isNotEmpty() }
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.coupon_question_state).visibility)
        assertEquals("Sleva na zboží", text(screen, R.id.coupon_type_text))
    }

    @Test
    fun aCouponBeyondTheBalanceOffersToBuyTheMissingPoints() {
        val screen = openDetail("cp-11", "Poukaz na nákup")
        waitFor { screen.requireViewById<View>(R.id.insufficient_points_state).visibility == View.VISIBLE && text(screen, R.id.insufficient_points_state_title).isNotEmpty() }
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.coupon_layout).visibility)
        assertEquals("Nemáte dost bodů", text(screen, R.id.insufficient_points_state_title))
        // The missing points priced by the company's rule (50 points for 1000 Kč: 20 Kč a point).
        val description = text(screen, R.id.insufficient_points_state_description)
        assertTrue(description, description.startsWith("Chybějící body dokupte za Kč") && description.endsWith(" nákupem."))
    }

    @Test
    fun theClubsHomeOpensTheMembersCoupons() {
        val screen = openCollection()
        assertEquals("Katalog odměn", screen.requireViewById<Toolbar>(R.id.toolbar).title.toString())
        val rows = rows(screen)
        fun texts(id: Int) = rows.map { it.requireViewById<TextView>(id).text.toString() }
        assertEquals(listOf("Káva zdarma", "Sleva 10 % na nápoje", "Poukaz na nákup"), texts(R.id.coupon_name))
        assertEquals(listOf("50", "80", "120"), texts(R.id.coupon_points))
        assertEquals(listOf("-100%", "-10%", "-100%"), texts(R.id.coupon_discount))
        // The club's price and the standard one, without tax (the app state's default), a package each.
        assertEquals("Kč180 / bal.", texts(R.id.coupon_price)[1])
        assertEquals("Kč200 / bal.", texts(R.id.coupon_old_price)[1])
        // The member's 85 points cover the first two: only the third is shaded.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows.map { it.requireViewById<View>(R.id.coupon_shadow).visibility })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
