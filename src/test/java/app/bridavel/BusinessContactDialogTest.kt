package app.bridavel

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.l_2
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The drawer's contact support (the router's CONTACT_DIALOG) opens BusinessContactDialog over the
 * main screen: the selected store's phone and e-mail from the business gRPC stub; a tap on the
 * phone opens the dialer with it.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessContactDialogTest {

    @Test
    fun theDrawersContactSupportShowsTheSelectedStoresPhoneAndEmail() {
        val database = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()
        runBlocking { StateRepository(database).saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") })) }
        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial() as FragmentActivity
        val drawer = screen.requireViewById<DrawerLayout>(R.id.content_drawer)
        drawer.openDrawer(GravityCompat.START, false)
        waitFor { drawer.isOpen }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.requireViewById<android.view.View>(R.id.contact_support_layout).performClick()
        fun dialog() = screen.supportFragmentManager.findFragmentByTag("businessContactDialog")?.view
        // The phone and e-mail come from the business stub, the title from the translations: each in its own time.
        waitFor { listOf(R.id.phone_number, R.id.email, R.id.title).all { dialog()?.findViewById<TextView>(it)?.text?.isNotEmpty() == true } }
        val view = dialog()!!
        assertEquals("+420251001101", view.requireViewById<TextView>(R.id.phone_number).text.toString())
        assertEquals("praha@example.com", view.requireViewById<TextView>(R.id.email).text.toString())
        assertEquals("Kontakt na prodejnu", view.requireViewById<TextView>(R.id.title).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.requireViewById<android.view.View>(R.id.phone_contact).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        assertEquals("tel:+420251001101", shadowOf(screen).nextStartedActivity.dataString)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
