package app.cart.ui

import app.dependency.DependencyContainer
import app.identity2.Labeled
import app.injection2.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The preferences as the application's component gives them: the flags that decide where the
 * loading screen goes on a start.
 */
@RunWith(RobolectricTestRunner::class)
class MetroPreferencesTest {
    private val preferences = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).bookProvider.get()

    @Test
    fun acceptingThePrivacyPolicyIsWhatTheStartReadsAsAccepted() = runBlocking {
        assertFalse(preferences.observeDataSaver().first())
        preferences.reset()
        assertTrue(preferences.observeDataSaver().first())
    }

    @Test
    fun aTutorialCountsAsSeenOnlyOnceFinished() = runBlocking {
        val tutorial = object : Labeled {
            override val label = "PREF_KEY_APP_TUTORIAL_STATE"
        }
        assertFalse(preferences.observeFavorite(tutorial).first())
        preferences.toggleFavorite(tutorial)
        assertTrue(preferences.observeFavorite(tutorial).first())
        assertTrue(preferences.observeFirstStart().first())
    }
}
