package translation.repository

import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost
import com.quarirel.core.domain.model.settings.DeviceSettings
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenHost.App::class)
class TranslatorManagerTest {

    /**
     * A screen starts its texts' streams while the translation job stores the texts: each stream,
     * the first and those after it, shows its text once the job's write ends.
     */
    @Test
    fun textsStoredWhileAScreenStartsItsStreamsReachEachOfThem() {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        val db = component.database.get()
        runBlocking { db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "CZ", "", "", "")) }
        val keys = (1..5).map { "t_text_$it" }
        val writing = CountDownLatch(1)
        val done = CountDownLatch(1)
        val job = thread {
            db.runInTransaction {
                keys.forEachIndexed { i, key ->
                    db.openHelper.writableDatabase.execSQL("INSERT INTO translations (id_translation, dkey, value, language) VALUES (?, ?, ?, ?)", arrayOf(i + 1, key, "Text $i", "CZ"))
                }
                writing.countDown()
                done.await()
            }
        }
        writing.await()

        val scope = CoroutineScope(Dispatchers.IO)
        val shown = Collections.synchronizedMap(mutableMapOf<String, String>())
        keys.forEach { key -> component.translator.get().streamTranslation(key).onEach { shown[key] = it }.launchIn(scope) }
        ScreenHost.waitFor(5) { shown.size == keys.size }
        done.countDown()
        job.join()
        ScreenHost.waitFor(5) { shown.values.all { it.isNotEmpty() } }

        assertEquals(keys.indices.map { "Text $it" }, keys.map { shown[it] })
        scope.cancel()
    }
}
