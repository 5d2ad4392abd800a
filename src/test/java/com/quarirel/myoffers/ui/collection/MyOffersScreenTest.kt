package com.quarirel.myoffers.ui.collection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.navigation.Destination
import app.tutorial2.PrefKeyProvider
import app.ui.ScreenHost.Companion.waitFor
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import com.quarirel.myoffers.ui.detail.MyOffersDetailActivity
import com.quarirel.myoffers.ui.detail.MyOffersDetailTest.Companion.swipe
import com.quarirel.myoffers.ui.detail.MyOffersDetailTest.Companion.swipeAndConfirm
import com.quarirel.myoffers.ui.myOffersBravaRix.MyOffersBannerCollectionActivity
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
 * My offers as the router opens them (MY_OFFERS_COLLECTION_ACTIVITY, its tutorial seen): the signed-in user's
 * offer categories from the my-offers stub (the one main category's children), a tile opening its category's offers,
 * each row with the offer's name and repeat type;
 * VIRTUAL_BANNER_COLLECTION_ACTIVITY, a store's banners (empty where it has none), each with the uses left of its offer, a tapped
 * one opening its one offer's detail, which shows them; a confirmed swipe takes one, on the detail and on the banner opened anew.
 */
@RunWith(RobolectricTestRunner::class)
class MyOffersScreenTest {

    @Test
    fun theRouterShowsTheOfferCategoriesAndATileOpensItsOffers() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        runBlocking {
            val users = AppComponent(DependencyContainer(2), app).userRepository.get()
            users.saveUser(users.refreshUser()!!)
            app.metroPreferences.toggleFavorite(PrefKeyProvider(1))
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.MY_OFFERS_COLLECTION_ACTIVITY).invoke(host, Bundle())
        var opened: Intent? = null
        waitFor { opened = shadowOf(host).nextStartedActivity; opened != null }

        val screen = Robolectric.buildActivity(MyOffersActivity::class.java, opened).setup().get()
        val tiles = { screen.findViewById<RecyclerView>(R.id.static_offer_category_recycler_view) }
        val toolbar = screen.requireViewById<Toolbar>(R.id.toolbar)
        waitFor { tiles()?.adapter?.itemCount == 2 && tiles()!!.findViewHolderForAdapterPosition(0) != null && toolbar.title?.isNotEmpty() == true }
        assertEquals("Moje nabídky", toolbar.title.toString())

        // A tile takes one tap a second.
        Thread.sleep(1000)
        tiles()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var offers: Intent? = null
        waitFor { offers = shadowOf(screen).nextStartedActivity; offers != null }
        assertEquals(listOf("11", "Kupóny", "OFFER"), listOf("SHARE_ID", "SHARE_NAME", "SHARE_DATA").map { offers!!.getStringExtra(it) })

        // The category's offers, each row with its name.
        val list = Robolectric.buildActivity(MyOffersActivity::class.java, offers).setup().get()
        val row = { list.findViewById<RecyclerView>(R.id.paging_recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { row() != null }
        assertEquals("Káva zrnková -20 %", row()!!.requireViewById<TextView>(R.id.virtual_makro_article_viewholder_product_name).text.toString())
        // The one-use coupon and the daily voucher read as their details read them (MyOffersDetailTest).
        val badge = { position: Int -> list.findViewById<RecyclerView>(R.id.paging_recycler_view)?.findViewHolderForAdapterPosition(position)
            ?.itemView?.findViewById<TextView>(R.id.virtual_makro_article_viewholder_type)?.text?.toString().orEmpty() }
        waitFor { badge(0).isNotEmpty() && badge(1).isNotEmpty() }
        assertEquals(listOf("Jednorázová nabídka", "Opakovaná nabídka"), listOf(badge(0), badge(1)))
        db.close()
    }

    /** A category without subcategories, of a type that the app doesn't know, shows the error state. */
    @Test
    fun aCategoryOfAnUnknownTypeShowsTheErrorState() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyOffersActivity.start(host, "11", "Kupóny", 5)
        val screen = Robolectric.buildActivity(MyOffersActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val error = screen.requireViewById<View>(R.id.error_state)
        waitFor { error.isVisible }
        assertEquals(listOf(false, false), listOf(screen.requireViewById<View>(R.id.container).isVisible, screen.requireViewById<View>(R.id.loading_state).isVisible))
        db.close()
    }

    @Test
    fun theRouterOpensAStoresBannersUnderItsNameEmptyWhereItHasNone() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.VIRTUAL_BANNER_COLLECTION_ACTIVITY)
            .invoke(host, Bundle().apply { putString("SHARE_ID", "99"); putString("SHARE_NAME", "Akce týdne") })
        val screen = Robolectric.buildActivity(MyOffersBannerCollectionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val empty = { screen.findViewById<View>(R.id.paging_error_state) }
        waitFor { empty()?.visibility == View.VISIBLE }
        assertEquals("Akce týdne", screen.requireViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals(View.VISIBLE, empty()!!.visibility)
        assertEquals(0, screen.requireViewById<RecyclerView>(R.id.paging_recycler_view).adapter!!.itemCount)
        db.close()
    }

    @Test
    fun aCategorysBannerOpensItsOffer() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.VIRTUAL_BANNER_COLLECTION_ACTIVITY)
            .invoke(host, Bundle().apply { putString("SHARE_ID", "11"); putString("SHARE_NAME", "Kupóny") })
        val screen = Robolectric.buildActivity(MyOffersBannerCollectionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val row = { screen.findViewById<RecyclerView>(R.id.paging_recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        val left = { row()?.findViewById<TextView>(R.id.coupon_count)?.text?.toString() }
        // An unused offer shows what is left of it, not the spent mark.
        waitFor { left() == "Zbývá: 100" }
        assertEquals(View.GONE, row()!!.requireViewById<View>(R.id.spent_coupons_frame).visibility)
        // A banner takes one tap a second.
        Thread.sleep(1000)
        row()!!.performClick()
        var detail: Intent? = null
        waitFor { detail = shadowOf(screen).nextStartedActivity; detail != null }
        assertEquals(MyOffersDetailActivity::class.java.name, detail!!.component?.className)
        assertEquals(listOf(101, 101), listOf("SHARE_ID", "SHARE_ID2").map { detail!!.getIntExtra(it, -1) })
        // Opened from the banner, the offer shows its uses left and can be swiped; a confirmed swipe takes one of them.
        val offer = Robolectric.buildActivity(MyOffersDetailActivity::class.java, detail).setup().get()
        val uses = { offer.findViewById<TextView>(R.id.label2)?.text?.toString() }
        waitFor { uses() == "100" && swipe(offer).swipeAbleState.isVisible }
        swipeAndConfirm(offer)
        waitFor { swipe(offer).swipedState.isVisible && uses() == "99" }
        // The banner opened anew shows the uses left and the mark of the user's one use.
        val again = Robolectric.buildActivity(MyOffersBannerCollectionActivity::class.java, screen.intent).setup().get()
        val rowAgain = { again.findViewById<RecyclerView>(R.id.paging_recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { rowAgain()?.findViewById<TextView>(R.id.coupon_count)?.text?.toString() == "Zbývá: 99" }
        assertEquals(View.VISIBLE, rowAgain()!!.requireViewById<View>(R.id.deal_viewholder_redeemed).visibility)
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
