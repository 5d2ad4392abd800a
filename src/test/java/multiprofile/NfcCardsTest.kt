package multiprofile

import android.Manifest
import android.location.Location
import android.location.LocationManager
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The main screen's profile cards near a store: a user whose card carries an NFC code (the data
 * server's `nfc_code` of user 7001) gets the in-store cards.
 */
@RunWith(RobolectricTestRunner::class)
class NfcCardsTest {

    @Test
    fun nearAStoreAUserWithAnNfcCodeGetsTheInStoreCards() {
        val app = RuntimeEnvironment.getApplication()
        val component = AppComponent(DependencyContainer(2), app)
        runBlocking {
            component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
        }
        // The device stands at the Praha Západ store, with its location allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 50.0548
            longitude = 14.2922
            time = System.currentTimeMillis()
        })

        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
        val widget = { screen.supportFragmentManager.findFragmentByTag("card") as MultiProfileCardCollectionWidget? }
        ScreenHost.waitFor { widget()?.view != null && widget()!!.binding.cardCollection.adapter === widget()!!.nfcCardAdapter }
        assertSame(widget()!!.nfcCardAdapter, widget()!!.binding.cardCollection.adapter)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
