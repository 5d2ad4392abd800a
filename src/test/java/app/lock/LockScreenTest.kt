package app.lock

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.injection2.ExpiryCheckCollector
import app.injection2.LockScreenLauncher
import app.spec.Clock
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.applock.ui.LockActivity
import com.quarirel.core.domain.model.appLock.Pin
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quarirel.factory.LockContainer
import start.StartApp
import start.StubServersRule
import tutorial2.TutorialPrefKey
import java.time.Duration

/**
 * The app lock: the launcher shows LockActivity once a user is signed in and the last unlock is more
 * than 30 minutes old; with no PIN stored it asks for a new one, with one it asks for it, and three
 * wrong PINs lock the keyboard for 30 seconds.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    @Test
    fun theLockScreenAsksForANewPinWhileNoneIsStored() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LockScreenLauncher(host)
        val lock = Robolectric.buildActivity(LockActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { lock.findViewById<View>(R.id.pin_set_title) != null }
        assertTrue(lock.findViewById<View>(R.id.pin_set_title) != null)
        press(lock, "1234")
        lock.requireViewById<View>(R.id.number_keyboard).requireViewById<View>(R.id.btn_right).performClick()
        waitFor { lock.isFinishing }
        assertTrue(lock.isFinishing)
        assertEquals("1234", runBlocking { database().pinStore.getPinHash() })
    }

    @Test
    fun theRightPinUnlocksAndThreeWrongOnesLockTheKeyboardFor30Seconds() {
        runBlocking { database().pinStore.setPin(Pin().apply { pinId = 1; pinCode = "1234" }) }
        val lock = startSignedIn()
        val tryAgain = lock.requireViewById<TextView>(R.id.lock_try_again)
        val pin = lock.requireViewById<TextView>(R.id.lock_pin_input)
        // Each wrong PIN is checked and cleared before the next is typed.
        repeat(3) { press(lock, "9999"); waitFor { pin.text.isEmpty() } }
        waitFor { tryAgain.visibility == View.VISIBLE }
        press(lock, "1234")
        assertFalse(lock.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        waitFor { tryAgain.visibility == View.GONE }
        press(lock, "1234")
        waitFor { lock.isFinishing }
        assertTrue(lock.isFinishing)
    }

    @Test
    fun aLockScreenMadeAnewCountsEachWrongPinOnce() {
        runBlocking { database().pinStore.setPin(Pin().apply { pinId = 1; pinCode = "1234" }) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LockScreenLauncher(host)
        val controller = Robolectric.buildActivity(LockActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        waitFor { controller.get().findViewById<View>(R.id.lock_pin_input) != null }
        // A turn of the screen makes the activity and its fragment anew; the view model stays.
        val lock = controller.recreate().get()
        waitFor { lock.findViewById<View>(R.id.lock_pin_input) != null }
        val pin = lock.requireViewById<TextView>(R.id.lock_pin_input)
        repeat(2) { press(lock, "9999"); waitFor { pin.text.isEmpty() } }
        press(lock, "1234")
        waitFor { lock.isFinishing }
        assertTrue(lock.isFinishing)
    }

    @Test
    fun theLockIsDueOnlyForASignedInUserMoreThan30MinutesAfterTheLastUnlock() = runBlocking {
        val container = LockContainer(AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).lockRepository.get())
        val due = { minutesAgo: Long, users: List<Any> ->
            container.lastAuthorized = Clock.currentTimeMillis() - minutesAgo * 60_000
            var shown = false
            runBlocking { ExpiryCheckCollector<Unit>(FlowCollector { shown = it }, container, users).emit(Unit) }
            shown
        }
        assertFalse(due(29, listOf("user")))
        assertTrue(due(31, listOf("user")))
        assertFalse(due(31, emptyList()))
    }

    private fun database() = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()

    private fun startSignedIn(): Activity {
        runBlocking { database().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ")) }
        val preferences = (RuntimeEnvironment.getApplication() as MojeMetroApplication).metroPreferences
        runBlocking {
            // The privacy policy accepted, the about-app tutorial seen, no business selection due.
            preferences.reset()
            preferences.toggleFavorite(TutorialPrefKey(2))
            preferences.markFirstStartDone()
        }
        val top = StartApp.startFromLauncher()
        assertEquals(LockActivity::class.java, top.javaClass)
        return top
    }

    private fun press(lock: Activity, digits: String) {
        val keyboard = lock.findViewById<View>(R.id.lock_number_keyboard) ?: lock.requireViewById(R.id.number_keyboard)
        val keys = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        digits.forEach { keyboard.requireViewById<View>(keys[it - '0']).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
