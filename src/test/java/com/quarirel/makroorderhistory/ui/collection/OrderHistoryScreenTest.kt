package com.quarirel.makroorderhistory.ui.collection

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.OpenOrderHistoryCollection
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.mojemetrosk.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * The order history as its navigation handler opens it (ORDER_HISTORY_COLLECTION), injected through
 * AppComponent: the signed-in user's invoices from the invoice GraphQL stub, newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrderHistoryScreenTest.App::class)
class OrderHistoryScreenTest {

    class App : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = AppComponent(DependencyContainer(2), app)

    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<ViewGroup>(R.id.paging_recycler_view) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    @Test
    fun theHandlerOpensTheUsersInvoices() {
        val db = component.database.get()
        runBlocking {
            StateRepository(db).saveAppState(AppState(stateId = 1))
            // The stub's device 1001 of user 7001, whose three invoices the stub holds.
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        }
        app.inject = { component.activityInjector().inject(it) }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenOrderHistoryCollection(home, Bundle())
        val screen = Robolectric.buildActivity(OrderHistoryCollectionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        val list = screen.requireViewById<RecyclerView>(R.id.paging_recycler_view)
        waitFor { list.adapter?.itemCount == 3 && rows(screen).size >= 2 }
        assertEquals(3, list.adapter!!.itemCount)
        // The rows that the screen has room for.
        assertEquals(listOf("Praha Západ", "Brno Sever"), rows(screen).take(2).map { text(it, R.id.title_text) })
        assertEquals(listOf("ID FA-2025-0412", "ID FA-2025-0388"), rows(screen).take(2).map { text(it, R.id.subtitle_text) })
        assertEquals(listOf("12.12.2025", "13.11.2025"), rows(screen).take(2).map { text(it, R.id.icon) })
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.my_orders_title).visibility)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
