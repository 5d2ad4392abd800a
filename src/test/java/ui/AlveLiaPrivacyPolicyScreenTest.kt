package ui

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.coupons.CouponsUiState.NavigationTarget
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.metro_alvelia.ui.policy.AlveLiaPrivacyPolicyActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The club's privacy policy as the main screen's star-club button opens it when the member has a
 * policy to approve (the target that the offers state sets, set here): its text from the policy
 * service of the AlveLia gRPC stub; approving it opens the club's home.
 */
@RunWith(RobolectricTestRunner::class)
class AlveLiaPrivacyPolicyScreenTest {

    @Test
    fun thePolicyShowsItsTextAndApprovingOpensTheClub() {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        runBlocking { component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ")) }
        val main = MainScreenTest.startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
        main.viewModel.currentScreen = NavigationTarget.PRIVACY_POLICY
        // The started-activity queue is the whole app's: drop what the start left in it.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        ScreenHost.waitForView<View>(main.window.decorView, R.id.star_club_layout).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val policy = Robolectric.buildActivity(AlveLiaPrivacyPolicyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        waitFor { policy.findViewById<View>(R.id.approve_button)?.visibility == View.VISIBLE && policy.requireViewById<TextView>(R.id.privacy_policy_title).text.isNotEmpty() }
        assertEquals("Podmínky používání", policy.requireViewById<TextView>(R.id.privacy_policy_title).text.toString())
        val html = shadowOf(policy.findViewById<WebView>(R.id.privacy_policy_text)).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Pravidla klubu AlveLia"))

        policy.requireViewById<View>(R.id.approve_button).performClick()
        waitFor { generateSequence { shadowOf(policy).nextStartedActivity }.any { it.component?.className == AlveLiaHomeScreenActivity::class.java.name } }
        assertTrue(policy.isFinishing)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
