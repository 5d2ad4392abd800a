package com.quarirel.mojemetrosk

import android.widget.EditText
import app.ui.ScreenHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val preferences = (RuntimeEnvironment.getApplication() as MojeMetroApplication).metroPreferences
        runBlocking {
            // As the privacy policy, the tutorial and the business selection leave them.
            preferences.reset()
            preferences.toggleFavorite(TutorialPrefKey(2))
            preferences.markFirstStartDone()
        }
        val screen = StartApp.startFromLauncher()
        assertEquals(MainScreenActivity::class.java, screen.javaClass)
        val search = ScreenHost.waitForView<EditText>(screen.window.decorView, R.id.search_input)
        assertEquals(true, search.isShown)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
