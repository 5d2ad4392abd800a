package ui

import android.view.View
import android.widget.TextView
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.appcompat.widget.Toolbar
import org.robolectric.RobolectricTestRunner
import start.StubServersRule

/**
 * The club's coupon catalogue as its home's "show all" opens it: the member's coupons from the AlveLia gRPC stub
 * (GetCoupons), each with its points, discount and prices, shaded where the member's balance (GetStatus) does not
 * cover it.
 */
@RunWith(RobolectricTestRunner::class)
class CouponCollectionScreenTest {
    private val host = AlveLiaDetailScreenTest()

    @Test
    fun theClubsHomeOpensTheMembersCoupons() {
        val screen = host.openCollection()
        assertEquals("Katalog odměn", screen.requireViewById<Toolbar>(R.id.toolbar).title.toString())
        val rows = host.rows(screen)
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
