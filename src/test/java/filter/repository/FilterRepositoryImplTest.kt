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
    fun aFilterGroupHoldsTheValuesThatTheServerGivesTheCategory() = runBlocking {
        val filters = component.filterRepository.get()
        val byId = filters.fetchFilteredBusinesses(12, 3, PriceUnit.UNIT, 0.0, 30.0, listOf("7"), emptyList(), "", AvailabilityStatus.AVAILABLE)
        assertEquals(listOf(Triple(31, "Rajec", 14), Triple(32, "Kofola", 9)), byId.map { Triple(it.idAttributeValue, it.value, it.jalveLixCount) })
        val byKey = filters.fetchSearchedBusinesses("napoje", 4, PriceUnit.UNIT, 0.0, 30.0, listOf("7"), emptyList(), null, AvailabilityStatus.AVAILABLE)
        assertEquals(listOf("Červená" to Color.parseColor("#D32F2F")), byKey.map { it.value to it.color })
        // The whole filter pages (GetFilterByCategoryId, GetFilterByCategoryKey) load and read too.
        filters.saveFilter(12, PriceUnit.UNIT, listOf(31), "", AvailabilityStatus.AVAILABLE)
        filters.saveSearch("napoje", PriceUnit.UNIT, listOf(31), "", AvailabilityStatus.AVAILABLE)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
