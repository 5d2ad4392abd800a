package privacypolicy

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.injection2.LoadingConfigStartupAction
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.callOffTheMainThread
import app.ui.ScreenHost.Companion.shownTexts
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.quarirel.privacypolicy.ui.PrivacyPolicyActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The privacy policy as a first start opens it: the startup action's intent, the screen and its
 * view model injected through AppComponent, with the stub servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenHost.App::class)
class PrivacyPolicyScreenTest {

    private val app = RuntimeEnvironment.getApplication() as ScreenHost.App
    private val component = AppComponent(DependencyContainer(2), app)
    private val db = component.database.get()
    private val preferences = component.bookProvider.get()

    /** Runs the startup action as the loading screen does, and opens the screen it starts. */
    private fun openFromTheStart(): PrivacyPolicyActivity {
        val loading = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "t_conditions", "Podmienky používania", "SK"),
                Translation(2, "t_connection_universal_title", "Skontrolujte pripojenie", "SK"),
                Translation(3, "t_language_cz", "Čeština", "SK"),
                Translation(4, "t_language_sk", "Slovenčina", "SK"),
                Translation(5, "t_language_en", "Angličtina", "SK"),
                Translation(6, "t_language_cz", "Čeština", "CZ"),
            ))
            LoadingConfigStartupAction(loading, preferences)
        }
        app.inject = { component.activityInjector().inject(it) }
        val intent = shadowOf(loading).nextStartedActivity
        return Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
    }

    @Test
    fun aFirstStartOpensThePolicyWithItsTranslatedTexts() {
        val screen = openFromTheStart()
        val policy = shadowOf(screen.requireViewById<WebView>(R.id.privacy_policy_text))
        waitFor { policy.lastLoadDataWithBaseURL != null && screen.requireViewById<TextView>(R.id.primary_text).text.isNotEmpty() }
        assertEquals("Podmienky používania", screen.requireViewById<TextView>(R.id.primary_text).text.toString())
        // The data server's policy in the device's language, and no continue button until both
        // consents are given.
        assertTrue(policy.lastLoadDataWithBaseURL.data.contains("Aplikáciu používate podľa týchto podmienok."))
        assertFalse(screen.requireViewById<QuariRelButton>(R.id.privacy_policy_continue).isShown)
    }

    @Test
    fun acceptingBothConsentsStoresTheFlagThatTheStartReads() {
        val screen = openFromTheStart()
        val accept = screen.requireViewById<QuariRelButton>(R.id.privacy_policy_continue)
        screen.requireViewById<CheckBox>(R.id.privacy_policy_1st_checkbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(accept.isShown)
        screen.requireViewById<CheckBox>(R.id.privacy_policy_2nd_checkbox).performClick()
        waitFor { accept.isShown }
        assertFalse(runBlocking { preferences.observeDataSaver().first() })
        accept.performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(runBlocking { preferences.observeDataSaver().first() })
        // The language went to the auth server under the token that the identity service gave the
        // device, and the server knows the device by it.
        assertNotNull(callOffTheMainThread { component.authDataSource.get().loadValue() })
    }

    @Test
    fun theLanguageListShowsThePolicyLanguagesAndTakesAPick() {
        val screen = openFromTheStart()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyFragment>().single()
        val list = screen.requireViewById<ViewGroup>(R.id.language_rv)
        val names = { (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.language_name).text.toString() } }
        // The current language's name, in that language.
        val current = screen.requireViewById<TextView>(R.id.title)
        waitFor { fragment.expandedHeight > 0 && current.text.isNotEmpty() }
        assertEquals("Slovenčina", current.text.toString())
        screen.requireViewById<View>(R.id.current_language).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The opened list has faded in.
        assertEquals(1f, list.alpha)
        waitFor { names() == listOf("Slovenčina", "Čeština", "Angličtina") }
        // The languages of the data server's policies, in its order.
        assertEquals(listOf("Slovenčina", "Čeština", "Angličtina"), names())
        list.getChildAt(1).performClick()
        assertEquals(Country.CZ, fragment.viewModel.currentLanguageState.value)
        waitFor { current.text.toString() == "Čeština" }
        assertEquals("Čeština", current.text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
