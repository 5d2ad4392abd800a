package app.sytenex

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.user.User
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The meeting reasons as the router's SELECT_MEETING_REASON_ACTIVITY opens them: a signed-in user may
 * contact the store about a change of their profile and about the modules the preferences enable (here
 * the bonus program, and the CIP prices, vouchers and credit system that the company's modules enable), and always for
 * no given reason; a reason is picked, then handed on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class SelectMeetingReasonScreenTest {

    @Test
    fun theReasonsOfTheSignedInUserArePickedAndHandedOn() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val component = AppComponent(DependencyContainer(2), app)
        runBlocking {
            component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            component.userRepository.get().saveUser(User(7001, emptyList(), "Jana", "Nováková", "", "", emptyList(), 501))
            app.metroPreferences.setSubtitlesEnabled(true)
        }
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        ScreenHost.waitFor { runBlocking { app.metroPreferences.observeNotificationsEnabled().first() && app.metroPreferences.observeDownloadsOnly().first() } }
        app.navigationManager.getHandler(Destination.SELECT_MEETING_REASON_ACTIVITY)(main, bundleOf())
        val intent = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(SelectMeetingReasonActivity::class.java, intent).setup().get()
        val root = screen.window.decorView

        val list = root.requireViewById<RecyclerView>(R.id.select_meeting_recyclerview)
        val names = {
            (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.meeting_reason_view_holder_name).text.toString() }
        }
        ScreenHost.waitFor { names().size == 6 && names().all { it.isNotEmpty() } }
        assertEquals(listOf("Změna údajů uživatele", "Bonusový program", "CIP ceny", "Poukázky", "Kreditní systém", "Jiný důvod"), names())
        assertFalse(root.requireViewById<View>(R.id.loading_progress_bar).isShown)

        list.getChildAt(1).performClick()
        ScreenHost.waitFor { list.getChildAt(1).requireViewById<View>(R.id.meeting_reason_view_holder_selected).isShown }
        assertFalse(list.getChildAt(0).requireViewById<View>(R.id.meeting_reason_view_holder_selected).isShown)
        root.requireViewById<QuariRelButton>(R.id.select_meeting_button).performClick()
        ScreenHost.waitFor { screen.isFinishing }
    }

    @Test
    fun withNoUserSignedInOnlyNoReasonIsOffered() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        runBlocking {
            // A device that no user signed in on.
            AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "CZ", "", "", ""))
            app.metroPreferences.setSubtitlesEnabled(true)
        }
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.SELECT_MEETING_REASON_ACTIVITY)(main, bundleOf())
        val screen = Robolectric.buildActivity(SelectMeetingReasonActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.window.decorView.requireViewById<RecyclerView>(R.id.select_meeting_recyclerview)
        ScreenHost.waitFor { list.childCount == 1 && list.getChildAt(0).requireViewById<TextView>(R.id.meeting_reason_view_holder_name).text.isNotEmpty() }
        assertEquals("Jiný důvod", list.getChildAt(0).requireViewById<TextView>(R.id.meeting_reason_view_holder_name).text.toString())
        // Nothing is picked yet: the continue button hands nothing on.
        screen.window.decorView.requireViewById<QuariRelButton>(R.id.select_meeting_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
