package brivoro.network

import app.data.repository.BrivoRoDataSourceImpl
import app.data.repository.CachedProfileRepositoryDelegate
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.model2.PointMovement
import com.quarirel.core.domain.model.settings.DeviceSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/** The AlveLia points calls over gRPC, as the points history's data source asks them, against the stub. */
@RunWith(RobolectricTestRunner::class)
class BrivoRoClientTest {

    @Test
    fun theSignedInUsersSummaryAndMovementsComeFromTheClub() = runBlocking {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        component.database.get().deviceSettingsStore.insert(
            DeviceSettings(1, AppComponent.APP_KEY, "stub-device", "1001", "SK", "", "", "stub-refresh-token")
        )
        val source = CachedProfileRepositoryDelegate(
            BrivoRoDataSourceImpl(BrivoRoClient("prd.alvelia.vendor.example", component.networkConfiguration.get()), component.deviceTokenProvider.get())
        )

        val summary = source.getProfile()!!
        assertEquals(135, summary.totalCollectedPoints)
        assertEquals(50, summary.spentPoints)
        val movements = source.getUpcomingMeetings()
        assertEquals(listOf("mov-1", "mov-2", "mov-3"), movements.map { it.title })
        val purchase = movements[0].content as PointMovement.Content.ValueContent
        assertEquals(listOf(120, 2450.0, 7001L), listOf(purchase.kind, purchase.score, purchase.total))
        val coupon = movements[1].content as PointMovement.Content.IdTextContent
        assertEquals("Káva zdarma", coupon.label)
        val correction = movements[2].content as PointMovement.Content.TextContent
        assertEquals("Bonus za registraci", correction.message)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
