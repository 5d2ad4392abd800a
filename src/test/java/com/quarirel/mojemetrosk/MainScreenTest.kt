package com.quarirel.mojemetrosk

import android.app.Activity
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.dialog.TextNotificationDialog
import app.navigation.Destination
import app.ui.ScreenHost
import com.quarirel.core.ui.appUpdater.UpdateScreenActivity
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowNetwork
import start.StartApp
import start.StubServersRule
import tutorial2.TutorialPrefKey

/**
 * The start once the privacy policy is accepted and the about-app tutorial seen: the launcher opens
 * the main screen, which shows its widgets, the search box first.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun theLauncherOpensTheMainScreenWithTheSearchBox() {
        val screen = startPastThePrivacyPolicyAndTutorial()
        assertEquals(MainScreenActivity::class.java, screen.javaClass)
        val search = ScreenHost.waitForView<EditText>(screen.window.decorView, R.id.search_input)
        ScreenHost.waitFor { search.hint != null }
        assertTrue(search.isShown)
        // The translations server's text for the device's language, CZ.
        assertEquals("Hledat v sortimentu", search.hint.toString())
    }

    @Test
    fun aPushThatReopensTheMainScreenShowsItsTitleAndBody() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java).setup()
        val screen = controller.get()
        app.navigationManager.getHandler(Destination.MAIN_SCREEN_WITH_NOTIFICATION)(screen, bundleOf("title" to "Nové ceny", "body" to "Platí od pondělí."))
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(MainScreenActivity::class.java.name, intent.component?.className)

        controller.newIntent(intent)
        val dialog = { screen.supportFragmentManager.findFragmentByTag("textNotificationDialog") as TextNotificationDialog? }
        ScreenHost.waitFor { dialog() != null }
        assertEquals("Nové ceny", dialog()!!.binding.title.text.toString())
        assertEquals("Platí od pondělí.", dialog()!!.binding.message.text.toString())
    }

    @Test
    fun theOfflineBannerShowsWhileTheNetworkIsLost() {
        val app = RuntimeEnvironment.getApplication()
        val screen = startPastThePrivacyPolicyAndTutorial()
        val banner = ScreenHost.waitForView<TextView>(screen.window.decorView, R.id.connection_state_text)
        ScreenHost.waitFor { banner.text.isNotEmpty() }
        assertFalse(banner.isShown)

        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        ScreenHost.waitFor { banner.isShown }
        assertEquals("Jste offline", banner.text.toString())
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        ScreenHost.waitFor { !banner.isShown }
        assertFalse(banner.isShown)
    }

    @Test
    fun anUpdateThatPlayOffersOpensTheUpdateScreen() {
        val screen = startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
        // Play's answer that an update is available, as AppUpdateCheckLambda passes it on.
        screen.viewModel.viewModelScope.launch { screen.viewModel.updatePromptFlow.send(Unit) }
        ScreenHost.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(UpdateScreenActivity::class.java.name, intent.component?.className)

        val update = Robolectric.buildActivity(UpdateScreenActivity::class.java, intent).setup().get()
        val title = ScreenHost.waitForView<TextView>(update.window.decorView, R.id.update_title)
        val toolbar = update.requireViewById<Toolbar>(R.id.container_screen_toolbar)
        ScreenHost.waitFor { title.text.isNotEmpty() && !toolbar.title.isNullOrEmpty() }
        assertEquals("Je k dispozici nová verze", title.text.toString())
        assertEquals("Aktualizace", toolbar.title)
    }

    companion object {
        fun startPastThePrivacyPolicyAndTutorial(): Activity {
            val preferences = (RuntimeEnvironment.getApplication() as MojeMetroApplication).metroPreferences
            runBlocking {
                // The privacy policy accepted, the about-app tutorial seen, no business selection due.
                preferences.reset()
                preferences.toggleFavorite(TutorialPrefKey(2))
                preferences.markFirstStartDone()
            }
            return StartApp.startFromLauncher()
        }

        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
