package app.coupons

import android.view.View
import androidx.core.view.isVisible
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The coupons sheet as the main screen's FAB opens it for a signed-in member: the club's banner
 * with the member's points (the AlveLia gRPC stub) over the offer categories (the my-offers
 * GraphQL stub); the banner opens the club's home and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class MyCouponsDialogTest {

    @Test
    fun theFabOpensTheSheetWithTheClubPointsAndTheBannerOpensTheClub() {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        runBlocking { component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ")) }
        val main = MainScreenTest.startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
        // The started-activity queue is the whole app's: drop what the start left in it.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        ScreenHost.waitForView<View>(main.window.decorView, R.id.my_coupons_layout).performClick()
        val dialog = { main.supportFragmentManager.findFragmentByTag("myCouponsDialog") as MyCouponsDialog? }
        waitFor { dialog()?.view != null }
        val binding = dialog()!!.binding

        waitFor { binding.alveLiaDataState.isVisible && binding.bannerCollection.isVisible }
        assertEquals("85", binding.alveLiaBalance.text.toString())
        assertFalse(binding.alveLiaBlockedState.isVisible)
        assertEquals(2, binding.bannerCollection.adapter!!.itemCount)

        binding.alveliaBanner.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(AlveLiaHomeScreenActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        waitFor { dialog() == null }
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
