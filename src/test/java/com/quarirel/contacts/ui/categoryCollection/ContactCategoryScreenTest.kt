package com.quarirel.contacts.ui.categoryCollection

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.contacts.ui.contactCollection.ContactActivity
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The contact categories as the router's CONTACTS (the drawer's contacts link) opens them: the
 * subcategories of "contacts" at the selected store from the data GraphQL stub, by the device's
 * language; a category without subcategories opens its people (CONTACT_COLLECTION), one with them its subcategories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ContactCategoryScreenTest {

    /** The contact categories as the drawer's contacts link opens them, at the store Praha Západ (101). */
    private fun openContacts(): ContactCategoryActivity {
        StubServersRule.newDeviceAtStore()
        val drawer = StubServersRule.routedFrom(Destination.CONTACTS)
        return Robolectric.buildActivity(ContactCategoryActivity::class.java, shadowOf(drawer).nextStartedActivity).setup().get()
    }

    private fun rows(screen: ContactCategoryActivity) =
        screen.requireViewById<View>(R.id.contact_category_container).findViewById<RecyclerView>(R.id.paging_recycler_view)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    private fun titles(screen: ContactCategoryActivity) =
        rows(screen).map { it.requireViewById<TextView>(R.id.category_vertical_title).text.toString() }

    @Test
    fun theContactsLinkListsTheCategoriesAndACategoryOpensItsPeople() {
        val screen = openContacts()
        val rows = { rows(screen) }
        val titles = { titles(screen) }
        waitFor { titles() == listOf("Obchod", "Účetnictví") }
        assertEquals(listOf("Obchod", "Účetnictví"), titles())
        // Each category with the count of its people at the store, those of its subcategories too.
        assertEquals(listOf("2", "1"), rows().map { it.requireViewById<TextView>(R.id.countIndicator).text.toString() })
        // The category's name (no Czech translation: its own name) and its people's count on the button.
        val button = screen.requireViewById<TextView>(R.id.contacts_text_view)
        val title = screen.binding.toolbarWithHomeLayout.toolbarTitle
        waitFor { title.text == "Kontakty" && button.text.endsWith("(3)") }
        assertEquals("Kontakty", title.text)
        assertTrue(button.text.toString(), button.text.endsWith("(3)"))
        // The button lists them all, those of the subcategories too, at the store Praha Západ.
        screen.requireViewById<View>(R.id.show_contacts_button).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val all = Robolectric.buildActivity(ContactActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val names = { all.requireViewById<View>(R.id.contact_container).findViewById<RecyclerView>(R.id.paging_recycler_view)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.person_name).text.toString() } } }
        waitFor { names()?.size == 3 }
        assertEquals(listOf("Jana Dvořáková", "Petr Novák", "Tomáš Černý"), names())

        rows()[0].performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val people = shadowOf(screen).nextStartedActivity
        assertEquals(ContactActivity::class.java.name, people.component?.className)
        assertEquals(40, people.getIntExtra("SHARE_ID", -1))
    }

    /** A category with subcategories opens them (SIMPLE_CATEGORY_CONTACT), at the stores selected on the first screen, with its people's button. */
    @Test
    fun aCategoryWithSubcategoriesOpensThemAtTheSelectedStores() {
        val screen = openContacts()
        waitFor { titles(screen) == listOf("Obchod", "Účetnictví") }
        rows(screen)[1].performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ContactCategoryActivity::class.java.name, next.component?.className)
        assertEquals(41, next.getIntExtra("SHARE_ID", -1))
        assertEquals(listOf("101"), next.getStringArrayExtra("SHARE_DATA")?.toList())
        val subcategories = Robolectric.buildActivity(ContactCategoryActivity::class.java, next).setup().get()
        val button = subcategories.requireViewById<TextView>(R.id.contacts_text_view)
        waitFor { titles(subcategories) == listOf("Daně") && button.text.endsWith("(1)") }
        assertEquals(listOf("Daně"), titles(subcategories))
        assertTrue(button.text.toString(), button.text.endsWith("(1)"))
        assertEquals(View.VISIBLE, subcategories.requireViewById<View>(R.id.show_contacts_button).visibility)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
