package app.meetings

import android.app.Application
import app.api.graphql.BookingStatus
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import androidx.paging.PagingSource
import app.meetings.data.LastActivitiesPagingSource
import app.meetings.data.LastActivitiesRepositoryImpl
import app.paging2.PageInfo
import catalog.ProductRepositoryDelegate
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
 * The signed-in user's last activities a page at a time, as the meetings' list reads them
 * (LastActivitiesRepositoryImpl over DataClient's GetUserLastActivity) from the data server, and each
 * one's meeting, which the list's paging source (LastActivitiesPagingSource) attaches by its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LastActivitiesDataTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun theUsersLastActivitiesComeAPageAtATime() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        val page = LastActivitiesRepositoryImpl(component.contentProvider.get()).getCipPage(0, 20, true)
        assertEquals(1, (page.pageInfo as PageInfo.OffsetPageInfo).offset)
        val activity = page.edges.single().value
        assertEquals(listOf(301, 311), listOf(activity.pageIndex, activity.pageSize))
        assertEquals(BookingStatus.PENDING, activity.status)
        assertEquals(1797321600000L, activity.lastModified)
        assertEquals("Praha Západ", activity.cursor)

        val client = component.contentProvider.get()
        val source = LastActivitiesPagingSource(ProductRepositoryDelegate(client), LastActivitiesRepositoryImpl(client), this)
        val listed = (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.single()
        assertEquals(311 to 1797928200000L, listed.filter?.let { it.alertId to it.createdAt })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
