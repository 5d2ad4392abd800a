package brivoro.network

import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.result2.Result
import com.quarirel.core.data.network.NetworkException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The club's client reads each reply's case into the app's models: the rule, the block list, the policy
 * waiting for approval; an empty reply is no coupon, and a token of no device is an error of its own.
 */
@RunWith(RobolectricTestRunner::class)
class BrivoRoClientTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    private val client = BrivoRoClient(AppComponent.ALVELIA_HOST, component.networkConfiguration.get())

    @Test
    fun theRepliesBecomeTheAppsModels() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CS"))
        val token = component.deviceTokenProvider.get().readToken()

        val rule = client.getCompanyCampaignRule(token)!!
        assertEquals(listOf(1000.0, 50), listOf(rule.ratio, rule.count))
        assertEquals(listOf("Jana Nováková" to false, "Petr Svoboda" to false),
            client.getCompanyBlockList(token).map { "${it.accessToken} ${it.refreshToken}" to it.rememberMe })
        val policy = (client.getUnapprovedPolicy(token, Country.CZ) as Result.Success).value!!
        assertEquals("pol-2026", policy.key)
        // A coupon that the member does not have is an empty reply: no coupon, no error.
        assertNull(client.getCouponById(token, "cp-404"))
    }

    @Test
    fun aTokenOfNoDeviceIsAnAuthorisationError() {
        val error = assertThrows(NetworkException::class.java) {
            runBlocking { client.getUnapprovedPolicy("no-such-token", Country.CZ) }
        }
        assertEquals("AUTH_ERROR", error.code.name)
    }

    @get:Rule
    val servers = StubServersRule()
}
