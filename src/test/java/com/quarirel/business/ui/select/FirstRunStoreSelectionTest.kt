package com.quarirel.business.ui.select

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.Destination
import app.state.StateRepository
import app.ui.ScreenHost.Companion.waitFor
import app.ui.ScreenHost.Companion.waitForView
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import com.quarirel.privacypolicy.ui.PrivacyPolicyActivity
import com.quarirel.tutorial.ui.TutorialActivity
import app.injection2.AppComponent
import app.dependency.DependencyContainer
import kotlinx.coroutines.flow.first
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
import start.StartApp
import start.StubServersRule
import java.time.Duration

/**
 * The first run from the launcher to the main screen: the privacy policy accepted, the router's
 * PRIVACY_POLICY opens the about-app tutorial over the store selection's preview, whose button opens
 * the store selection; a store picked from the business service's list and confirmed is stored as
 * the selected one, and the main screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunStoreSelectionTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // A permission request (no component) is the system's dialog, not a screen of the app.
        waitFor { intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }; intent != null }
        return intent!!
    }

    private fun <A : Activity> open(intent: Intent, type: Class<A>): A {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theAcceptedPolicyLeadsThroughTheTutorialAndTheStoreSelectionToTheMainScreen() {
        // The first start's screen, and the store selection that it opens, start after the policy and stand over it.
        StartApp.startFromLauncher()
        val policy = StartApp.launched.filterIsInstance<PrivacyPolicyActivity>().single()
        val accept = policy.requireViewById<QuariRelButton>(R.id.privacy_policy_continue)
        policy.requireViewById<CheckBox>(R.id.privacy_policy_1st_checkbox).performClick()
        policy.requireViewById<CheckBox>(R.id.privacy_policy_2nd_checkbox).performClick()
        waitFor { accept.isShown }
        accept.performClick()

        // The tutorial opens above the preview: leaving it lands on the preview.
        val started = listOf(nextStarted(), nextStarted()).associateBy { it.component?.className }
        assertEquals(setOf(PreviewSelectBusinessActivity::class.java.name, TutorialActivity::class.java.name), started.keys)
        val preview = open(started.getValue(PreviewSelectBusinessActivity::class.java.name), PreviewSelectBusinessActivity::class.java)
        val description = preview.requireViewById<TextView>(R.id.preview_select_description)
        waitFor { description.text.isNotEmpty() }
        assertEquals("Vyberte provozovnu, ve které nakupujete.", description.text.toString())

        preview.requireViewById<QuariRelButton>(R.id.launchSelectBusiness).performClick()
        val select = open(nextStarted(), BusinessSelectActivity::class.java)
        val list = waitForView<RecyclerView>(select.window.decorView, R.id.paging_recycler_view)
        val names = { (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.business_viewholder_store_name).text.toString() } }
        waitFor { list.adapter?.itemCount == 3 && names().isNotEmpty() }
        assertEquals("Praha Západ", names().first())
        val proceed = select.requireViewById<QuariRelButton>(R.id.continue_button)
        assertFalse(proceed.isShown)

        list.getChildAt(0).performClick()
        waitFor { proceed.isShown }
        // The button takes one tap a second from when the screen shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        proceed.performClick()
        assertEquals(MainScreenActivity::class.java.name, nextStarted().component?.className)
        assertTrue(select.isFinishing)
        // The store is the app's selected one, and the first run's selection is done.
        val appState = runBlocking { StateRepository(AppComponent(DependencyContainer(2), app).database.get()).getAppState() }
        assertEquals("101", appState?.group?.p)
        assertEquals("Praha Západ", appState?.group?.q)
        assertFalse(runBlocking { app.metroPreferences.observeFirstStart().first() })
    }

    @Test
    fun editingTheSelectedStoreStoresTheNewOneAndGoesBack() {
        val db = AppComponent(DependencyContainer(2), app).database.get()
        runBlocking {
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            // The app state that the first run created.
            StateRepository(db).replaceAppState(AppState())
        }
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.EDIT_SELECTED_BUSINESS)(main, bundleOf("SHARE_DATA" to true))
        val select = open(nextStarted(), BusinessSelectActivity::class.java)
        val list = waitForView<RecyclerView>(select.window.decorView, R.id.paging_recycler_view)
        waitFor { list.childCount >= 2 }
        val second = list.getChildAt(1).requireViewById<TextView>(R.id.business_viewholder_store_name).text.toString()
        list.getChildAt(1).performClick()
        val proceed = select.requireViewById<QuariRelButton>(R.id.continue_button)
        waitFor { proceed.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        proceed.performClick()
        waitFor { select.isFinishing }
        assertTrue(select.isFinishing)
        // Back to the screen that asked: no main screen is started.
        assertEquals(null, shadowOf(app).nextStartedActivity?.takeIf { it.component != null })
        val appState = runBlocking { StateRepository(db).getAppState() }
        assertEquals(second, appState?.group?.q)
        assertEquals("102", appState?.group?.p)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
