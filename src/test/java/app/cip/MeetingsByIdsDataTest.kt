package app.cip

import android.app.Application
import app.dependency.DependencyContainer
import app.injection2.AppComponent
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

/** Meetings by their ids (the meetings list's getCipsByIds), as DataClient reads them from the data server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeetingsByIdsDataTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())

    @Test
    fun onlyTheAskedMeetingsCome() = runBlocking {
        val meetings = ProductRepositoryDelegate(component.contentProvider.get()).getCipsByIds(listOf(311, 999))
        assertEquals(listOf(311 to 1797928200000L), meetings.map { it.alertId to it.createdAt })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
