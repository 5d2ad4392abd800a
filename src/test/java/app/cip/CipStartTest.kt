package app.cip

import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.MojeMetroApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The main screen's start gets the CIPs of the signed-in user's company (HomeViewModel's CipService):
 * company 501 has two on the CIP server, so the app marks it as one with CIP prices.
 */
@RunWith(RobolectricTestRunner::class)
class CipStartTest {

    @get:Rule
    val servers = StubServersRule()

    @Test
    fun theMainScreenMarksTheSignedInCompanyAsOneWithCipPrices() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val component = AppComponent(DependencyContainer(2), app)
        runBlocking {
            component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
        }
        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        assertEquals(MainScreenActivity::class.java, screen.javaClass)
        ScreenHost.waitFor { runBlocking { app.metroPreferences.observeDownloadsOnly().first() } }
        assertTrue(runBlocking { app.metroPreferences.observeDownloadsOnly().first() })
    }
}
