package brivoro.network

import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.model2.PointMovement
import app.network.graphql.NetworkConfiguration
import app.result2.Outcome
import com.quarirel.core.data.network.NetworkException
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
            StubServersRule.signedInDevice("SK")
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
        // The member's status: the campaign's links and the company's balance (updated in ms).
        val status = (source.syncMeetings() as Outcome.Success).data!!
        assertEquals("https://img.exampleco-app.example/alvelia/campaign.png", status.details.first)
        assertEquals("https://exampleco-app.example/alvelia/pravidla", status.details.second)
        val balance = status.info!!
        assertEquals(listOf(85, "Bistro U Nováků", 1796296800000L), listOf(balance.points, balance.tierName, balance.expiryDate))
        // The company's coupons, with their prices and the member's use of the first.
        val coupons = source.getAllMeetings()
        assertEquals(listOf("Káva zdarma", "Sleva 10 % na nápoje"), coupons.map { it.venue.name })
        assertEquals(listOf(49.0, 59.29, 50), coupons[0].venue.topLeft.let { listOf(it.latitude, it.longitude, coupons[0].venue.floor) })
        assertEquals("2900000000017", coupons[0].schedule!!.ean)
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
