package com.quarirel.business.ui.vertical

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost.Companion.shownTexts
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.business.ui.detail.BusinessDetailActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import model.Business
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

/**
 * The stores' list as the router's BUSINESS_VERTICAL_COLLECTION opens it: the business service's
 * stores; a tapped store opens its detail; its search keeps the stores whose name or town holds the word.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessCollectionVerticalScreenTest {

    @Test
    fun theStoresAreListedAndATappedStoreOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        runBlocking {
            AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        }
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.BUSINESS_VERTICAL_COLLECTION)(main, bundleOf())
        val screen = Robolectric.buildActivity(BusinessCollectionVerticalActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = { screen.findViewById<View>(R.id.business_collection_vertical_container)?.findViewById<RecyclerView>(R.id.paging_recycler_view) }
        waitFor { list()?.adapter?.itemCount == 3 && (list()?.childCount ?: 0) > 0 }
        assertEquals(3, list()!!.adapter!!.itemCount)
        // Each store's hours today are its opening hours of the day it is, none on a day that it is closed.
        val today = java.time.LocalDate.now().dayOfWeek.value
        @Suppress("UNCHECKED_CAST")
        val stores = (list()!!.adapter as PagingDataAdapter<Business, *>).snapshot().items
        assertEquals(stores.map { store -> store.openingHours.firstOrNull { it.priority == today }?.let { it.title to it.description } },
            stores.map { store -> store.currentOpenHours?.let { it.title to it.description } })
        // Each store is open every day but Sunday, its closed day.
        assertEquals(List(3) { today != 7 }, stores.map { it.currentOpenHours != null })
        val row = list()!!.getChildAt(0)
        row.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(BusinessDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("101", intent.getStringExtra("SHARE_ID"))

        screen.requireViewById<TextView>(R.id.business_collection_vertical_search).text = "Brno"
        waitFor { list()?.adapter?.itemCount == 1 && list()!!.childCount == 1 }
        assertEquals(1, list()!!.adapter!!.itemCount)
        assertTrue(shownTexts(list()!!.getChildAt(0)).toString(), "Brno Sever" in shownTexts(list()!!.getChildAt(0)))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
