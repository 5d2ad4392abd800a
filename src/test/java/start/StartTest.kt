package start

import android.os.Looper
import androidx.room.Room
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quarirel.core.database.DB
import com.quarirel.core.domain.repository.translation.TranslationWorker
import com.quarirel.privacypolicy.ui.PrivacyPolicyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start, with the stub servers: the launcher and the first screen it opens, and the translations
 * job as the application starts it: WorkManager runs TranslationWorker through
 * TranslationWorkerFactory, which stores the bundled translations and then those of the
 * translations server (the stubs), fetched with the public token of the auth server.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theLauncherOpensThePrivacyPolicyOnAFirstRunWithTheDataServersPolicy() {
        StartApp.startFromLauncher()
        // The first start's screen, and the store selection that it opens, start after the policy and stand over it.
        val screen = StartApp.launched.filterIsInstance<PrivacyPolicyActivity>().single()
        assertTrue(StartApp.visibleTexts(screen.window.decorView).contains("Aplikaci používáte podle těchto podmínek."))
    }

    @Test
    fun theStartStoresTheBundledTranslationsAndThenTheServers() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val state = { WorkManager.getInstance(app).getWorkInfosByTag(TranslationWorker::class.java.name).get().single().state }
        for (wait in 1..200) {
            if (state().isFinished) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state())

        val db = Room.databaseBuilder(app, DB::class.java, "exampleco.appDao").build()
        // Bundled in the app's assets, and only the server has the privacy policy's title.
        assertEquals("Pokračovať", db.translationStore.getTranslation("t_continue", "SK")?.value)
        assertEquals("Terms of use", db.translationStore.getTranslation("t_conditions", "EN")?.value)
        // A screen's label, in the app's default language and in the English that the language dialog offers.
        assertEquals("Vyberte čas", db.translationStore.getTranslation("t_choose_time", "CZ")?.value)
        assertEquals("Choose a time", db.translationStore.getTranslation("t_choose_time", "EN")?.value)
        // The programs widget's title in English, and the stores' Czech currency in every language the stores are priced in.
        assertEquals("Your programmes", db.translationStore.getTranslation("your_programs.title", "EN")?.value)
        assertEquals("Kč", db.translationStore.getTranslation("general.app_currency", "EN")?.value)
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
