package multiprofile

import android.content.Intent
import android.nfc.NfcAdapter
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import start.StubServersRule

/**
 * The main screen's profile cards near a store: a user whose card carries an NFC code (the data
 * server's `nfc_code` of user 7001) gets the in-store cards, and the NFC receiver shows on the selected
 * card whether the adapter is on.
 */
@RunWith(RobolectricTestRunner::class)
class NfcCardsTest {

    @Test
    fun nearAStoreAUserWithAnNfcCodeGetsTheInStoreCardsThatShowTheNfcAdapterState() {
        val app = RuntimeEnvironment.getApplication()
        val component = AppComponent(DependencyContainer(2), app)
        runBlocking {
            val db = component.database.get()
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            db.translationStore.insertAll(listOf(
                Translation(9101, "t_nfc_enabled_info", "NFC je zapnuté", "CZ"),
                Translation(9102, "t_nfc_disabled_info", "NFC je vypnuté", "CZ"),
            ))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
        }
        StubServersRule.locatedAtPrahaZapad()

        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
        val widget = { screen.supportFragmentManager.findFragmentByTag("card") as MultiProfileCardCollectionWidget? }
        ScreenHost.waitFor { widget()?.view != null && widget()!!.binding.cardCollection.adapter === widget()!!.nfcCardAdapter }
        assertSame(widget()!!.nfcCardAdapter, widget()!!.binding.cardCollection.adapter)

        // The NFC receiver, made near the store and registered on the next resume, shows on the
        // selected card whether the adapter is on.
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(screen), "controller").pause().resume()
        val info = { widget()!!.binding.cardCollection.findViewById<TextView>(R.id.nfc_info) }
        fun adapter(state: Int) = app.sendBroadcast(
            Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, state))
        adapter(NfcAdapter.STATE_TURNING_OFF)
        ScreenHost.waitFor { info()?.text?.toString() == "NFC je vypnuté" }
        assertTrue(info()!!.isShown)
        adapter(NfcAdapter.STATE_TURNING_ON)
        ScreenHost.waitFor { info()?.text?.toString() == "NFC je zapnuté" }
        assertEquals("NFC je zapnuté", info()!!.text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
