package com.quarirel.contacts.ui.employeeProfile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.employeeprofile.EmployeeProfileFragment
import app.graphql.GetPersonByIdQuery
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.apollographql.apollo.api.toJson
import com.quarirel.contacts.ui.contactCollection.ContactActivity
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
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
 * A person's profile as the contact list opens it: tapping a person of a category opens
 * EmployeeProfileActivity with the person's id and the selected stores; it shows the person from the
 * data GraphQL stub (GetPersonById): name, position, department, and the stores, e-mails and phones;
 * the person written back through the query's marshaller reads the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EmployeeProfileScreenTest {

    @Test
    fun aPersonOfTheContactListOpensTheirProfile() {
        StubServersRule.newDeviceAtStore()
        val category = StubServersRule.routedFrom(Destination.CONTACT_COLLECTION, Bundle().apply { putInt("SHARE_ID", 40); putString("CATEGORY_NAME", "Obchod") })
        val contacts = Robolectric.buildActivity(ContactActivity::class.java, shadowOf(category).nextStartedActivity).setup().get()
        val list = { contacts.requireViewById<View>(R.id.contact_container).findViewById<RecyclerView>(R.id.paging_recycler_view) }
        waitFor { (list()?.childCount ?: 0) == 2 }
        list()!!.getChildAt(0).performClick()
        waitFor { shadowOf(contacts).peekNextStartedActivity() != null }
        val intent = shadowOf(contacts).nextStartedActivity
        assertEquals(1001, intent.getIntExtra("SHARE_ID", -1))

        val screen = Robolectric.buildActivity(EmployeeProfileActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        val name = root.requireViewById<TextView>(R.id.employee_profile_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("Jana Dvořáková", name.text.toString())
        assertEquals("Vedoucí prodejny", root.requireViewById<TextView>(R.id.employee_profile_employee_position).text.toString())
        assertEquals("Obchod", root.requireViewById<TextView>(R.id.employee_profile_part).text.toString())
        val lines = { id: Int ->
            val rows = root.requireViewById<View>(id).requireViewById<TextView>(R.id.string_collection_title).parent as LinearLayout
            (2 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        }
        assertEquals(listOf("Praha Západ"), lines(R.id.contactIndividualBusiness))
        assertEquals(listOf("jana.dvorakova@example.cz"), lines(R.id.contactIndividualEmail))
        assertEquals(listOf("+420 601 111 222"), lines(R.id.contactIndividualPhones))
    }

    @Test
    fun aPersonThatTheServerDoesNotKnowShowsTheErrorState() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        runBlocking {
            AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "CZ", "", "", ""))
        }
        val intent = Intent(app, EmployeeProfileActivity::class.java).putExtra("SHARE_ID", 9999)
        val root = Robolectric.buildActivity(EmployeeProfileActivity::class.java, intent).setup().get().window.decorView
        val error = root.requireViewById<View>(R.id.error_state)
        waitFor { error.isShown }
        assertEquals(View.GONE, root.requireViewById<View>(R.id.employee_profile).visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.employee_detail_loading_image).visibility)
    }

    @Test
    fun aProfileRecreatedAfterARotationHoldsItsFragmentOnce() {
        StubServersRule.newDeviceAtStore()
        val intent = Intent(RuntimeEnvironment.getApplication(), EmployeeProfileActivity::class.java).putExtra("SHARE_ID", 1001)
        val screen = Robolectric.buildActivity(EmployeeProfileActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<EmployeeProfileFragment>().size)
    }

    @Test
    fun aPersonWrittenBackThroughItsMarshallerReadsTheSame() = runBlocking<Unit> {
        StubServersRule.newDeviceAtStore()
        val query = GetPersonByIdQuery(id = 1001)
        val data = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).contentProvider.get().secondaryClient.sendQuery(query) { it }.data!!
        assertEquals(data, query.parse(data.toJson().encodeUtf8()).data)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
