package app.notification.ui

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.settings.DatabaseSettingsRepository
import app.tabs.fragments.ShopListMapFragmentFactory
import app.translation.TranslationSource
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import translation.repository.TranslationDataSourceImpl
import translation.repository.TranslationRepositoryImpl
import translation.repository.TranslatorManager

@RunWith(RobolectricTestRunner::class)
class ShoppingListTutorialTest {

    /** The tutorial screen's part: it pages on, and its injector hands the fragments the translator. */
    class Host : FragmentActivity(), TutorialNavigator, HasAndroidInjector {
        lateinit var translator: TranslationSource
        val moves = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.MakroTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onNext() { moves += "next" }
        override fun onPrevious() { moves += "previous" }
        override fun androidInjector() = AndroidInjector<Any> { (it as ViewBindingFragment<*>).translator = translator }
    }

    private val db: DB = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()

    private fun translator(): TranslationSource {
        val remote = TranslationDataSourceImpl(NoServer, NoServer)
        return TranslatorManager(DatabaseSettingsRepository(db), TranslationRepositoryImpl(db, remote), Country.CZ)
    }

    @Test
    fun sharePageShowsItsTranslatedTextsAndPagesOn() {
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "t_shopping_list_tutorial3_title", "Zdieľajte zoznam", "SK"),
                Translation(2, "t_shopping_list_tutorial3_title", "Sdílejte seznam", "CZ"),
                Translation(3, "t_shopping_list_tutorial3_description", "Pošlite zoznam kolegom", "SK"),
                Translation(4, "t_continue", "Pokračovať", "SK"),
            ))
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.translator = translator()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShopListMapFragmentFactory()).commitNow()

        val title = host.requireViewById<TextView>(R.id.tutorial_title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("Zdieľajte zoznam", title.text.toString())
        assertEquals("Pošlite zoznam kolegom", host.requireViewById<TextView>(R.id.tutorial_info).text.toString())
        assertEquals("Pokračovať", host.requireViewById<QuariRelButton>(R.id.tutorial1_next).text.toString())
        // A key without a row in the language shows empty.
        assertEquals("", host.requireViewById<TextView>(R.id.tutorial1_skip).text.toString())

        host.requireViewById<QuariRelButton>(R.id.tutorial1_next).performClick()
        waitFor { host.moves.isNotEmpty() }
        host.requireViewById<TextView>(R.id.tutorial1_skip).performClick()
        waitFor { host.moves.size == 2 }
        assertEquals(listOf("next", "previous"), host.moves)
    }

    @Test
    fun readsFallBackToTheDefaultLanguageUntilOneIsStored() {
        runBlocking {
            db.translationStore.insertAll(listOf(Translation(1, "t_skip", "Přeskočit", "CZ"), Translation(2, "t_skip", "Skip", "EN")))
            assertEquals("Přeskočit", translator().fetchTranslation("t_skip"))
            assertEquals("", translator().fetchTranslation("t_missing"))
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The translations server is not asked on these screens. */
    private object NoServer : app.data.remote.ErrorRemoteSource, app.translation2.TranslationApi {
        override suspend fun reportNetworkError(error: com.quarirel.core.data.network.NetworkException) = throw error
        override suspend fun readMessage(): String = error("no server")
        override suspend fun getAllTranslations(appName: String): List<Translation> = error("no server")
    }
}
