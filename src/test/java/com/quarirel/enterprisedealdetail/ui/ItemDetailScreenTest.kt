package com.quarirel.enterprisedealdetail.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import account.api.AccountRepository
import app.bridavel.AddToCartDialog
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.itemdetail.ItemDetailFragment
import app.navigation.Destination
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.callOffTheMainThread
import app.ui.ScreenHost.Companion.waitFor
import androidx.core.os.bundleOf
import com.quarirel.lastseen.ui.LastSeenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * An article card's click (last seen's grid, ENTERPRISE_DEAL_DETAIL) opens the item detail: the
 * article from the data stub, its prices at the store, its availability and its quantity prices
 * from the prices' gRPC stub, and the articles related to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ItemDetailScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val component = AppComponent(DependencyContainer(2), app)
    private val db = component.database.get()

    /** The item detail of article 5001, opened from last seen's grid as the program opens it. */
    private fun openDetail(): ItemDetailActivity {
        StubServersRule.signedInUserAtStore(component)
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO last_seen (timestamp, item_id, type) VALUES (?, ?, ?)", arrayOf<Any>(10_000L, "5001", "article"))
        val home = StubServersRule.routedFrom(Destination.LAST_SEEN)
        val lastSeen = Robolectric.buildActivity(LastSeenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun list() = lastSeen.findViewById<ViewGroup>(R.id.paging_recycler_view)
        waitFor { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(ItemDetailActivity::class.java, shadowOf(lastSeen).nextStartedActivity).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.item_name) == "Rajec jemně perlivý 1,5 l" && (detail.findViewById<ViewGroup>(R.id.bmpl_prices)?.childCount ?: 0) > 0 }
        return detail
    }

    @Test
    fun anArticleCardOpensItsDetail() {
        val detail = openDetail()
        fun text(id: Int) = detail.findViewById<TextView>(id)?.text?.toString()
        assertEquals("RAJ15", text(R.id.man_number))
        assertEquals("Praha Západ", text(R.id.business_name))
        // Its related articles (the data stub's `related` of 5001) below it, as the default article card with its price.
        fun related() = detail.findViewById<ViewGroup>(R.id.relative_article_collection)?.findViewById<ViewGroup>(R.id.paging_recycler_view)
        fun card(id: Int) = related()?.getChildAt(0)?.findViewById<TextView>(id)?.text?.toString()
        waitFor { !card(R.id.deal_viewholder_price).isNullOrEmpty() }
        assertEquals("Kofola originál 2 l", card(R.id.deal_viewholder_product_name))
        assertEquals("Kč7.44 / bal.", card(R.id.deal_viewholder_price))
    }

    /** Recreated, as on a rotation, the detail keeps its one restored fragment. */
    @Test
    fun aRecreatedDetailHoldsOneFragment() {
        StubServersRule.signedInUserAtStore(component)
        val home = StubServersRule.routedFrom(Destination.ENTERPRISE_DEAL_DETAIL, bundleOf("SHARE_ID" to "5004"))
        val detail = Robolectric.buildActivity(ItemDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().recreate().get()
        assertEquals(1, detail.supportFragmentManager.fragments.count { it is ItemDetailFragment })
    }

    /** An article with no related articles (Chléb) shows the related section's empty state, not an error; sold by weight, its price by the kilogram and its stock at the store. */
    @Test
    fun anArticleWithoutRelatedArticlesShowsTheirEmptyState() {
        StubServersRule.signedInUserAtStore(component)
        val home = StubServersRule.routedFrom(Destination.ENTERPRISE_DEAL_DETAIL, bundleOf("SHARE_ID" to "5004"))
        val detail = Robolectric.buildActivity(ItemDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun related() = detail.findViewById<View>(R.id.relative_article_collection)?.findViewById<View>(R.id.paging_error_state)
        waitFor { related()?.let(ScreenHost::shownTexts)?.firstOrNull() == "Nic tu není" }
        assertEquals("Nic tu není", ScreenHost.shownTexts(related()!!).first())
        val shown = { ScreenHost.shownTexts(detail.window.decorView) }
        val sold = { shown().containsAll(listOf("Kč2.10", "Kč2.52")) && shown().any { it.startsWith("Skladem: 20 kg") } }
        waitFor { sold() }
        assertTrue(shown().toString(), sold())
    }

    /** Its add-to-cart button opens the count dialog; the chosen count, confirmed, adds the article to the user's selected list. */
    @Test
    fun addToCartAddsTheChosenCountToTheSelectedList() {
        val detail = openDetail()
        val host = detail.supportFragmentManager.fragments.single { it is ItemDetailFragment } as ItemDetailFragment
        // The app's shopping lists, loaded as the main screen's InitSharedCartJob loads them: user 7001's selected list 601.
        val lists = host.viewModel.shoppingListRepository as AccountRepository
        callOffTheMainThread { lists.clearCache() }
        detail.requireViewById<View>(R.id.add_to_cart_button).performClick()
        fun dialog() = host.childFragmentManager.findFragmentByTag("addToCartDialog") as AddToCartDialog?
        waitFor { dialog()?.dialog?.isShowing == true }
        val sheet = dialog()!!.requireDialog()
        sheet.requireViewById<View>(R.id.btn3).performClick()
        sheet.requireViewById<View>(R.id.button).performClick()
        waitFor { callOffTheMainThread { lists.clearCache() }; lists.observeGroups().value.single().items.any { it.id == "5001" } }
        assertEquals(3, lists.observeGroups().value.single().items.single { it.id == "5001" }.quantity)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
