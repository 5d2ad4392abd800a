package app.home

import androidx.work.WorkManager
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.repository.translation.TranslationWorker
import com.quarirel.metro_common.homescreen.alveliaFab.AlveLiaFabView
import com.quarirel.metro_common.homescreen.alveliaFab.myCouponsText
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The main screen's coupons button: built from the user's offers on the screen's first refresh,
 * and a tap on it opens the my-coupons sheet.
 */
@RunWith(RobolectricTestRunner::class)
class CouponsButtonTest {

    @Test
    fun theCouponsButtonShowsWhileTheUserHasOffersAndATapOpensMyCoupons() {
        val app = RuntimeEnvironment.getApplication()
        val db = StubServersRule.signedInAtStore(app)
        // The button reads its title from the stored translations once, as the user's offers come: the screen opens once
        // the application's translations job has stored the translations server's (a title read before stays empty).
        waitFor { WorkManager.getInstance(app).getWorkInfosByTag(TranslationWorker::class.java.name).get().single().state.isFinished }
        val screen = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val fab = screen.requireViewById<AlveLiaFabView>(R.id.star_club_fab)
        // The card is built on the screen's first refresh from the offers, the points and the translations servers: over 30 s
        // on a loaded machine.
        waitFor(60) { fab.isShown && fab.binding.myCouponsText.text.isNotEmpty() }
        // The translations server's "my_offers.fab".
        assertEquals("Moje kupóny", fab.binding.myCouponsText.text.toString())

        fab.binding.innerCard.performClick()
        waitFor { screen.supportFragmentManager.findFragmentByTag("myCouponsDialog") != null }
        assertTrue(screen.supportFragmentManager.findFragmentByTag("myCouponsDialog")!!.isAdded)
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
