package brivoro.network

import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.model2.PointMovement
import app.network.graphql.NetworkConfiguration
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.settings.DeviceSettings
import core.result.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/** The AlveLia club's calls over gRPC (points, policy), as its data source (AppComponent's) asks them, against the stub. */
@RunWith(RobolectricTestRunner::class)
class BrivoRoClientTest {

    @Test
    fun theSignedInUsersSummaryAndMovementsComeFromTheClub() = runBlocking {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        component.database.get().deviceSettingsStore.insert(
            DeviceSettings(1, AppComponent.APP_KEY, "stub-device", "1001", "SK", "", "", "stub-refresh-token")
        )
        val source = component.alveLiaDataSource.get()

        val summary = source.getProfile()!!
        assertEquals(135, summary.totalCollectedPoints)
        assertEquals(50, summary.spentPoints)
        val movements = source.getUpcomingMeetings()
        assertEquals(listOf("mov-1", "mov-2", "mov-3", "mov-4", "mov-5"), movements.map { it.title })
        val purchase = movements[0].content as PointMovement.Content.ValueContent
        assertEquals(listOf(120, 2450.0, 7001L), listOf(purchase.kind, purchase.score, purchase.total))
        val coupon = movements[1].content as PointMovement.Content.IdTextContent
        assertEquals("Káva zdarma", coupon.label)
        val correction = movements[2].content as PointMovement.Content.TextContent
        assertEquals("Bonus za registraci", correction.message)
        // The user accepted the club's policy and may manage its company's users.
        assertEquals(false, source.isSyncPending())
        assertEquals(true, source.hasPendingChanges())
        assertEquals("<p>Zbierajte body za každý nákup a vymeňte ich za kupóny.</p>", source.getShareUrl(Country.SK))
    }

    @Test
    fun aTokenOfNoDeviceIsAnAuthError() = runBlocking {
        val client = BrivoRoClient(AppComponent.ALVELIA_HOST, NetworkConfiguration(RuntimeEnvironment.getApplication(), true))
        val error = runCatching { client.getPointMovements("no-such-token") }.exceptionOrNull() as NetworkException
        assertEquals(ErrorType.ErrorCode.AUTH_ERROR, error.code)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
