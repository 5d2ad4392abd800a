package com.quarirel.enterprisedealdetail.ui.availability

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.api.graphql.AvailabilityStatus
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.mapper.EnterpriseAvailability
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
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
 * An article's availability at the stores as the router opens it (AVAILABILITY_COLLECTION, the item detail's
 * availability button): the stores of the business service, each with the availability that the caller gives,
 * a store without one left out; its texts from the translations stub; its search keeps the stores whose name or town holds the word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AvailabilityScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val db = AppComponent(DependencyContainer(2), app).database.get()

    private fun rows(screen: Activity): List<List<String>> {
        val list = screen.findViewById<RecyclerView>(R.id.paging_recycler_view) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.map { row ->
            listOf(R.id.business_title, R.id.availability_quantity, R.id.availability_at_store).map { row.requireViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun theRouterOpensTheStoresThatHoldTheArticleWithTheirAvailability() {
        runBlocking { db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "CZ", "", "", "")) }
        val detail = Robolectric.buildActivity(Activity::class.java).setup().get()
        val availability = arrayListOf(
            EnterpriseAvailability(12, 1797321600000, null, "101", AvailabilityStatus.AVAILABLE),
            EnterpriseAvailability(0, 1797321600000, 1798718400000, "103", AvailabilityStatus.TEMPORARILY_UNAVAILABLE),
        )
        app.navigationManager.getHandler(Destination.AVAILABILITY_COLLECTION).invoke(detail, Bundle().apply { putParcelableArrayList("SHARE_DATA", availability) })
        val screen = Robolectric.buildActivity(AvailabilityCollectionActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()

        // A row shows the unavailable text until its store's availability is translated.
        val expected = listOf(
            listOf("Praha Západ", "Skladem: 12 bal.", ""),
            listOf("Ostrava Jih", "Dočasně nedostupné", "Další dodávka: 31.12.2026"),
        )
        waitFor { rows(screen) == expected }
        assertEquals(expected, rows(screen))
        waitFor { screen.requireViewById<Toolbar>(R.id.toolbar).title?.isNotEmpty() == true && screen.requireViewById<EditText>(R.id.business_collection_vertical_search).hint?.isNotEmpty() == true }
        assertEquals("Dostupnost", screen.requireViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals("Hledejte alespoň 3 znaky", screen.requireViewById<EditText>(R.id.business_collection_vertical_search).hint.toString())

        screen.requireViewById<EditText>(R.id.business_collection_vertical_search).setText("Ostrava")
        waitFor { rows(screen).map { it[0] } == listOf("Ostrava Jih") }
        assertEquals(listOf("Ostrava Jih"), rows(screen).map { it[0] })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
