package ui

import android.view.View
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StubServersRule

/**
 * A coupon whose points the member's balance does not cover: its detail offers no activation but the price of
 * the missing points (a class of its own: the stub servers, whose sign-in each test uses anew, start per class).
 */
@RunWith(RobolectricTestRunner::class)
class CouponBeyondBalanceScreenTest {
    private val host = AlveLiaDetailScreenTest()

    @Test
    fun aCouponBeyondTheBalanceOffersToBuyTheMissingPoints() {
        val screen = host.openDetail("cp-11", "Poukaz na nákup")
        waitFor { screen.requireViewById<View>(R.id.insufficient_points_state).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.coupon_layout).visibility)
        assertEquals("Nemáte dost bodů", host.text(screen, R.id.insufficient_points_state_title))
        // The missing points priced by the company's rule (50 points for 1000 Kč: 20 Kč a point).
        val description = host.text(screen, R.id.insufficient_points_state_description)
        assertTrue(description, description.startsWith("Chybějící body dokupte za Kč") && description.endsWith(" nákupem."))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
