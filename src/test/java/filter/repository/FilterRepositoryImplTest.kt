package filter.repository

import android.app.Application
import android.graphics.Color
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * A category's filters as AppComponent's filter repository reads them from the data server through
 * DataClient: by the category's id and by its key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterRepositoryImplTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun aFilterGroupHoldsTheValuesThatTheServerGivesTheCategory() = runBlocking<Unit> {
        val filters = component.filterRepository.get()
        val brands = { to: Double, chosen: List<Int> -> runBlocking { filters.fetchFilteredBusinesses(12, 3, PriceUnit.UNIT, 0.0, to, listOf("101"), chosen, "", AvailabilityStatus.AVAILABLE) } }
        assertEquals(listOf(Triple(31, "Rajec", 1), Triple(32, "Kofola", 1)), brands(30.0, emptyList()).map { Triple(it.attributeValueId, it.value, it.dealCount) })
        // Each value counts the articles that hold it within the price range and the values chosen in the other groups
        // (red: neither brand), not those of its own group.
        assertEquals(listOf(1, 0), brands(1.0, emptyList()).map { it.dealCount })
        assertEquals(listOf(0, 0), brands(30.0, listOf(41)).map { it.dealCount })
        assertEquals(listOf(1, 1), brands(30.0, listOf(31)).map { it.dealCount })
        val byKey = filters.fetchSearchedBusinesses("napoje", 4, PriceUnit.UNIT, 0.0, 30.0, listOf("7"), emptyList(), null, AvailabilityStatus.AVAILABLE)
        assertEquals(listOf("Červená" to Color.parseColor("#D32F2F")), byKey.map { it.value to it.color })
        // The whole filter pages (GetFilterByCategoryId, GetFilterByCategoryKey) load and read too.
        assertEquals(listOf(31, 32, 41), filters.saveFilter(12, PriceUnit.UNIT, listOf("7"), "", AvailabilityStatus.AVAILABLE)?.groups?.flatMap { group -> group.attributes.map { it.attributeValueId } })
        filters.saveSearch("napoje", PriceUnit.UNIT, listOf("7"), "", null)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
