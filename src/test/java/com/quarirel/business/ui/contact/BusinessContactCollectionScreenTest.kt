package com.quarirel.business.ui.contact

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.api.graphql.NotificationReason
import app.business.usecase2.ContactBusinessUseCase
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.result2.Result
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.Dispatchers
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
 * The stores to ask for a contact, as the router's CONTACT_REASON opens them with the reason that the
 * user picked: the business service's stores; a tapped store shows its date and time inputs, and a
 * contact for no time when the store is open is refused. A contact is sent to the data server.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessContactCollectionScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as MojeMetroApplication

    private fun signIn() = runBlocking {
        AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
    }

    @Test
    fun aStoreIsPickedAndAContactForNoOpenTimeIsRefused() {
        signIn()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.CONTACT_REASON)(from, bundleOf("SHARE_DATA" to NotificationReason.BONUS_PROGRAM))
        val screen = Robolectric.buildActivity(BusinessContactCollectionActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = { screen.findViewById<View>(R.id.business_contact_collection_container)?.findViewById<RecyclerView>(R.id.paging_recycler_view) }
        waitFor { list()?.adapter?.itemCount == 3 && (list()?.childCount ?: 0) > 0 }
        assertEquals(3, list()!!.adapter!!.itemCount)
        assertEquals("Praha Západ", list()!!.getChildAt(0).requireViewById<TextView>(R.id.business_viewholder_store_name).text.toString())

        // The texts are read once the translations are in: the search field's hint shows them.
        val search = screen.requireViewById<TextView>(R.id.business_contact_collection_search)
        waitFor { !search.hint.isNullOrEmpty() }
        val row = list()!!.getChildAt(0)
        row.performClick()
        waitFor { row.requireViewById<View>(R.id.contact_business_layout).visibility == View.VISIBLE }
        row.requireViewById<View>(R.id.contactButton).performClick()
        val snackbar = { screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        waitFor { snackbar() != null }
        // Refused with the closed store's warning: nothing is sent, no confirmation opens.
        assertEquals(true, snackbar()!!.isShown)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aContactIsSentToTheDataServer() {
        signIn()
        val dataClient = AppComponent(DependencyContainer(2), app).contentProvider.get()
        val result = runBlocking {
            ContactBusinessUseCase(dataClient, Dispatchers.IO)(ContactBusinessUseCase.ContactBusinessUseCaseParams("101", NotificationReason.BONUS_PROGRAM, 1797928200000L))
        }
        assertEquals(Result.Success(Unit), result)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
