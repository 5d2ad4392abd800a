package com.quarirel.makroindividualoffers.ui.detail

import android.view.View
import android.widget.TextView
import app.caldazo.IndividualOffersWidgetTest
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.R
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
 * An individual offer tapped on the main screen opens its detail through the router
 * (INDIVIDUAL_OFFER_DETAIL): its name, its code and its prices at the selected store.
 */
@RunWith(RobolectricTestRunner::class)
class IndividualOfferDetailScreenTest {

    @Test
    fun aTappedOfferOpensItsDetailWithItsPrices() {
        IndividualOffersWidgetTest.mainScreenWithOffers().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(IndividualOfferDetailActivity::class.java, started).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id)?.text?.toString()
        val unit = detail.requireViewById<View>(R.id.price_type_unit_layout)
        fun price() = unit.requireViewById<TextView>(R.id.price_without_tax).text.toString()
        ScreenHost.waitFor { text(R.id.item_name) == "OLIVA-1L" && price().any { it.isDigit() } }
        assertEquals(listOf("OLIVA-1L", "Olivový olej extra panenský 1 l"), listOf(text(R.id.item_name), text(R.id.man_number)))
        // An offer sold by weight (its isAvailable) shows the price of a measure unit alone: the action price without tax.
        assertEquals("Kč6.90", price())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
