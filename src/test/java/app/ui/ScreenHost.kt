package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.settings.DatabaseSettingsRepository
import app.translation.TranslationSource
import app.ui.base.BaseBindingBottomSheet
import app.ui.base.BaseBindingDialogFragment
import app.ui2.ViewBindingFragment
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.TestMojeMetroApplication
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Method
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import translation.repository.TranslationDataSourceImpl
import translation.repository.TranslationRepositoryImpl
import translation.repository.TranslatorManager

/** The screen that shows the tested fragments and dialogs; its injector hands them the translator and more. */
class ScreenHost : FragmentActivity(), HasAndroidInjector {
    lateinit var translator: TranslationSource
    var inject: (Any) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.MakroTheme)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector() = AndroidInjector<Any> {
        when (it) {
            is BaseBindingDialogFragment<*> -> it.translator = translator
            is BaseBindingBottomSheet<*> -> it.translator = translator
            is ViewBindingFragment<*> -> it.translator = translator
        }
        inject(it)
    }

    companion object {
        val db: DB get() = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()

        /** A host whose translator reads the given Slovak texts from the app's database. */
        fun start(vararg texts: Pair<String, String>): ScreenHost {
            val db = db
            runBlocking {
                db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
                db.translationStore.insertAll(texts.mapIndexed { i, (key, value) -> Translation(i + 1, key, value, "SK") })
            }
            val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
            val remote = TranslationDataSourceImpl(NoServer, NoServer)
            host.translator = TranslatorManager(DatabaseSettingsRepository(db), TranslationRepositoryImpl(db, remote), Country.CZ)
            return host
        }

        /** Runs the main looper until [condition] holds; a wait that runs out fails the test. */
        fun waitFor(seconds: Int = 30, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            var met = condition()
            while (!met && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
                met = condition()
            }
            shadowOf(Looper.getMainLooper()).idle()
            if (!met) throw AssertionError("The wait ran out: its condition still failed after $seconds s")
        }

        /**
         * The running app's suspending [call], made off the main thread while the main looper turns: the app's
         * coroutines on the main thread that it waits for (the device token's lock) run on meanwhile.
         */
        fun <T> callOffTheMainThread(call: suspend () -> T): T {
            val result = CompletableFuture.supplyAsync { runBlocking { call() } }
            waitFor { result.isDone }
            return result.get(0, TimeUnit.SECONDS)
        }

        fun <V : View> waitForView(root: View, id: Int): V {
            waitFor { root.findViewById<V>(id) != null }
            return root.requireViewById(id)
        }

        /** The texts of the text views under [view] that show, in their order. */
        fun shownTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** A test's application (its @Config) whose injector is the test's own: AppComponent's, as the test hands it in. */
    class App : Application(), HasAndroidInjector, TestLifecycleApplication {
        var inject: (Any) -> Unit = {}
        private val screens = mutableListOf<Activity>()
        override fun onCreate() {
            super.onCreate()
            TestMojeMetroApplication.keepOpenScreens(this, screens)
        }
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
        override fun beforeTest(method: Method) {}
        override fun prepareTest(test: Any) {}
        /** The screens that the test left open end with it, as the manifest's application's do. */
        override fun afterTest(method: Method) = TestMojeMetroApplication.endScreens(screens)
    }

    /** The translations server is not asked on these screens. */
    object NoServer : app.data.remote.ErrorRemoteSource, app.translation2.TranslationApi {
        override suspend fun reportNetworkError(error: com.quarirel.core.data.network.NetworkException) = throw error
        override suspend fun readMessage(): String = error("no server")
        override suspend fun getAllTranslations(appName: String): List<Translation> = error("no server")
    }
}
