package com.quarirel.contacts.ui.contactCollection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import contactpicker.SelectContactDialog
import java.time.Duration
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
 * The contacts of a category as the router opens them (CONTACT_COLLECTION): ContactActivity, its
 * list of the people of the category at the selected businesses from the data GraphQL stub, above it
 * the stores to choose from (ContactListFragment) from the business gRPC stub, its texts from the
 * translations stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ContactScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val db = AppComponent(DependencyContainer(2), app).database.get()

    private fun open(extras: Bundle = Bundle().apply { putInt("SHARE_ID", 40); putString("CATEGORY_NAME", "Obchod") }): ContactActivity {
        StubServersRule.newDeviceAtStore(db)
        val category = StubServersRule.routedFrom(Destination.CONTACT_COLLECTION, extras)
        return Robolectric.buildActivity(ContactActivity::class.java, shadowOf(category).nextStartedActivity).setup().get()
    }

    private fun names(screen: Activity): List<String> {
        val list = screen.requireViewById<View>(R.id.contact_container).findViewById<RecyclerView>(R.id.paging_recycler_view)
            ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.person_name).text.toString() }
    }

    @Test
    fun theRouterOpensTheCategorysContactsAtTheSelectedBusiness() {
        val screen = open()
        waitFor { names(screen).size == 2 }
        assertEquals(listOf("Jana Dvořáková", "Petr Novák"), names(screen))
        assertEquals("Obchod", screen.requireViewById<Toolbar>(R.id.contact_toolbar).title.toString())
        val list = screen.requireViewById<View>(R.id.contact_container).requireViewById<RecyclerView>(R.id.paging_recycler_view)
        // Petr has no phone: the row shows no phone button.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0 until 2).map { list.getChildAt(it).requireViewById<View>(R.id.person_phone).visibility })
        val title = screen.requireViewById<View>(R.id.contact_container).requireViewById<TextView>(R.id.paging_title_text)
        waitFor { title.text.isNotEmpty() }
        assertEquals("Všechny kontakty", title.text.toString())
    }

    private fun stores(screen: Activity): List<View> {
        val list = screen.requireViewById<View>(R.id.contact_activity_business_selector).findViewById<RecyclerView>(R.id.paging_recycler_view)
            ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun chip(store: View) = store.requireViewById<TextView>(R.id.chip_text)

    @Test
    fun theStoresAreChipsTheSelectedOneMarkedAndATapAddsAStoresContacts() {
        val screen = open()
        waitFor { names(screen).size == 2 && stores(screen).size == 3 && chip(stores(screen)[0]).currentTextColor == SELECTED }
        assertEquals(listOf("Praha Západ", "Brno Sever", "Ostrava Jih"), stores(screen).map { chip(it).text.toString() })
        assertEquals(listOf(SELECTED, NOT_SELECTED, NOT_SELECTED), stores(screen).map { chip(it).currentTextColor })
        stores(screen)[1].performClick()
        waitFor { names(screen).size == 3 }
        assertEquals(listOf("Jana Dvořáková", "Petr Novák", "Lucie Svobodová"), names(screen))
        assertEquals(listOf(SELECTED, SELECTED, NOT_SELECTED), stores(screen).map { chip(it).currentTextColor })
    }

    @Test
    fun theBusinessesThatTheCallerGivesAreListedInsteadOfTheSelectedOne() {
        val screen = open(Bundle().apply { putInt("SHARE_ID", 40); putStringArray("SHARE_DATA", arrayOf("102")) })
        waitFor { names(screen).size == 2 && names(screen).contains("Lucie Svobodová") }
        assertEquals(listOf("Petr Novák", "Lucie Svobodová"), names(screen))
    }

    @Test
    fun aCategoryGivenByItsKeyListsTheSameContacts() {
        val screen = open(Bundle().apply { putString("CATEGORY_KEY", "obchod") })
        waitFor { names(screen).size == 2 }
        assertEquals(listOf("Jana Dvořáková", "Petr Novák"), names(screen))
    }

    @Test
    fun aSearchOfThreeLettersFiltersTheContactsAndOneThatFindsNoneSaysSo() {
        val screen = open()
        waitFor { names(screen).size == 2 }
        val search = screen.requireViewById<EditText>(R.id.contact_search)
        search.setText("nov")
        waitFor { names(screen) == listOf("Petr Novák") }
        assertEquals(listOf("Petr Novák"), names(screen))
        // Fewer than three letters search nothing: the whole list again.
        search.setText("no")
        waitFor { names(screen).size == 2 }
        assertEquals(2, names(screen).size)
        search.setText("xyz")
        val error = screen.requireViewById<View>(R.id.contact_container).requireViewById<View>(R.id.paging_error_state)
        waitFor { error.visibility == View.VISIBLE && error.requireViewById<TextView>(R.id.title).text.isNotEmpty() }
        assertEquals("Nic jsme nenašli", error.requireViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aPersonWithSeveralEmailsOpensThePickerWhoseRowSendsToTheChosenOne() {
        val screen = open() as FragmentActivity
        waitFor { names(screen).size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = screen.requireViewById<View>(R.id.contact_container).requireViewById<RecyclerView>(R.id.paging_recycler_view)
        list.getChildAt(1).requireViewById<View>(R.id.person_email).performClick()
        fun picker() = screen.supportFragmentManager.fragments
            .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("selectContactDialog") as? SelectContactDialog }
        waitFor { picker()?.view?.findViewById<TextView>(R.id.subtitle)?.text?.isNotEmpty() == true }
        val dialog = picker()!!.requireView()
        assertEquals("Petr Novák", dialog.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Vyberte e-mail", dialog.requireViewById<TextView>(R.id.subtitle).text.toString())
        val rows = dialog.requireViewById<RecyclerView>(R.id.contact_collection)
        assertEquals(listOf("petr.novak@example.cz", "obchod@example.cz"),
            (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.person_name).text.toString() })
        assertEquals(View.GONE, rows.getChildAt(1).requireViewById<View>(R.id.phone_icon).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows.getChildAt(1).requireViewById<View>(R.id.email_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val email = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("obchod@example.cz"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    companion object {
        /** The chip's text colours (MakroTheme's primary and onBackgroundP). */
        const val SELECTED = 0xFF1E5AA8.toInt()
        const val NOT_SELECTED = 0xFF212121.toInt()

        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
