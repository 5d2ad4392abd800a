package com.quarirel.myoffers.ui.detail

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.coupons.pullout.SwipeToActivateFragment
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity
import com.quarirel.mojemetrosk.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import myoffers.detail.MyOffersDetailViewModel
import org.junit.After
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

/** An offer's detail as the router opens it (MY_OFFERS_DETAIL, a row of my offers): the offer from the my-offers stub. */
@RunWith(RobolectricTestRunner::class)
class MyOffersDetailTest {

    @Test
    fun theRouterOpensAnOffersDetailWithItsNameAndPrices() {
        val screen = openDetail(103)
        val name = { screen.findViewById<TextView>(R.id.title_view) }
        val prices = { listOf(R.id.label5, R.id.label10).map { screen.findViewById<TextView>(it)?.text?.toString() } }
        waitFor { name()?.text?.isNotEmpty() == true && prices().all { !it.isNullOrEmpty() } }
        assertEquals("Olej 1 l za 1 €", name()!!.text.toString())
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.data_state).visibility)
        assertEquals(listOf("Kč1", "Kč2.50"), prices())
    }

    /** A reload without the offer's highest price hides the highest and average prices; the next reload that has it shows them again. */
    @Test
    fun aReloadWithTheHighestPriceShowsItAgain() {
        val screen = openDetail(103)
        val offer = servers.data.getValue("virtualArticles").single { it["id_virtual_article"] == 103L }
        val reload = { runBlocking { ViewModelProvider(screen)[MyOffersDetailViewModel::class.java].toastEvents.emit(Unit) } }
        val row = { screen.requireViewById<View>(R.id.layout2) }
        waitFor { screen.findViewById<TextView>(R.id.label10)?.text?.isNotEmpty() == true }
        offer["old_price_tax"] = null
        reload()
        waitFor { row().visibility == View.GONE }
        offer["old_price_tax"] = 2.5
        reload()
        waitFor { row().isShown }
        assertEquals("Kč2.50", screen.requireViewById<TextView>(R.id.label10).text.toString())
    }

    @Test
    fun anOfferThatIsGoneShowsTheErrorState() {
        val screen = openDetail(999)
        waitFor { screen.findViewById<View>(R.id.error_state)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.data_state).visibility)
    }

    @Test
    fun aVouchersProductOpensItsItemDetail() {
        val screen = openDetail(102)
        val products = { screen.findViewById<RecyclerView>(R.id.products_collection) }
        waitFor { (products()?.childCount ?: 0) > 0 }
        products()!!.getChildAt(0).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ItemDetailActivity::class.java.name, next.component?.className)
        assertEquals("5001", next.getStringExtra("SHARE_ID"))
    }

    /** An offer's repeat type and remaining uses: the one-use coupon has one use of one, the daily voucher is unlimited. */
    @Test
    fun aOneUseCouponHasOneUseAndADailyVoucherIsUnlimited() {
        val texts = listOf(101, 102).map { offerId ->
            val screen = openDetail(offerId)
            val labels = { listOf(R.id.label6, R.id.label13).map { screen.findViewById<TextView>(it)?.text?.toString().orEmpty() } }
            // The word between the counts is a translation that may come after the counts.
            waitFor { labels().all { it.isNotEmpty() && "  " !in it } }
            labels().also { db.close() }
        }
        assertEquals(listOf(listOf("Jednorázová nabídka", "1 z 1"), listOf("Opakovaná nabídka", "Neomezeně")), texts)
    }

    /** The swipe to activate, confirmed, activates the coupon: its barcode shows with its time, also when the offer is opened again; the time counts down, and when it is up the swipe comes back. */
    @Test
    fun aConfirmedSwipeActivatesTheCouponWhichShowsItsBarcode() {
        val screen = openDetail(101)
        waitFor { swipe(screen).swipeAbleState.isVisible }
        swipeAndConfirm(screen)
        waitFor { swipe(screen).swipedState.isVisible && swipe(screen).remainingTime.text.isNotEmpty() }
        assertEquals(listOf(true, true, 300), listOf(swipe(screen).swipedState.isVisible, swipe(screen).barcode.isVisible, swipe(screen).remainingTimeProgress.max))
        // The offer's EAN-13 drawn as its barcode.
        assertTrue((swipe(screen).barcode.drawable as android.graphics.drawable.BitmapDrawable).bitmap != null)
        val left = swipe(screen).remainingTime.text.toString().removeSuffix(" s").toInt()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("${left - 1} s", swipe(screen).remainingTime.text.toString())

        // The stub answers the reopened screen's load once its onCreate has run, as a server over a network does: an answer taken
        // within onCreate would give the coupon's progress before the screen's panel collects it.
        val reopened = Robolectric.buildActivity(MyOffersDetailActivity::class.java, screen.intent)
        synchronized(servers.data) { reopened.create() }
        val again = reopened.start().postCreate(null).resume().visible().topActivityResumed(true).get()
        waitFor { swipe(again).swipedState.isVisible }
        assertEquals(true to false, swipe(again).swipedState.isVisible to swipe(again).swipeAbleState.isVisible)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left.toLong()))
        // A tick may count its next second only once the panel's frame has shown it: the clock moves on until the time is up.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); swipe(screen).swipeAbleState.isVisible }
        assertEquals(false to true, swipe(screen).swipedState.isVisible to swipe(screen).swipeAbleState.isVisible)
    }

    /** The one-use coupon, used, once its interval (the stub's show_time, on the wall clock) is over: no swipe and no barcode, the message that it was applied. */
    @Test
    fun aUsedUpOneUseCouponSaysItWasApplied() {
        val screen = openDetail(101, showTime = 2)
        // The offer loaded, its one use left, before the swipe: a load read before the swipe and answered after it would set it back to unused.
        waitFor { swipe(screen).swipeAbleState.isVisible && screen.findViewById<TextView>(R.id.label13)?.text?.toString() == "1 z 1" }
        swipeAndConfirm(screen)
        waitFor { swipe(screen).swipedState.isVisible }
        Thread.sleep(2000)
        // The interval is over on the wall clock; the countdown ticks on the main looper's clock, each next second counted once the panel's
        // frame has shown the tick (a little over a second a tick): that clock moves on while the test waits.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            swipe(screen).couponTextView.isVisible && swipe(screen).couponTextView.text.isNotEmpty()
        }
        assertEquals("Kupon jste již uplatnili.", swipe(screen).couponTextView.text.toString())
        assertEquals(listOf(false, false, false), swipe(screen).run { listOf(swipeAbleState, couponQuestionState, swipedState) }.map { it.isVisible })
    }

    /** Recreated, as on a rotation, the offer's detail keeps one swipe panel. */
    @Test
    fun aRecreatedDetailHoldsOneSwipePanel() {
        val screen = Robolectric.buildActivity(MyOffersDetailActivity::class.java, openDetail(103).intent).setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.count { it is SwipeToActivateFragment })
    }

    private lateinit var db: androidx.room.RoomDatabase

    /** The offer's detail; where [showTime] is given, the stub's offer has that interval, in seconds. */
    private fun openDetail(offerId: Int, showTime: Long? = null): MyOffersDetailActivity {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        db = StubServersRule.signedInAtStore(app)
        if (showTime != null) {
            servers.data.getValue("virtualArticles").single { it["id_virtual_article"] == offerId.toLong() }["show_time"] = showTime
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.MY_OFFERS_DETAIL).invoke(host, Bundle().apply { putInt("SHARE_ID", offerId) })
        return Robolectric.buildActivity(MyOffersDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @After
    fun closeDatabase() = db.close()

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()

        /** The offer's swipe panel. */
        internal fun swipe(activity: MyOffersDetailActivity) =
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SwipeToActivateFragment>().single().binding

        /** Swipes the offer's panel and answers its question yes. */
        internal fun swipeAndConfirm(activity: MyOffersDetailActivity) {
            swipe(activity).swipeAbleState.onSwiped!!.invoke()
            waitFor { swipe(activity).couponQuestionState.isVisible }
            swipe(activity).couponBtnYes.performClick()
        }
    }
}
