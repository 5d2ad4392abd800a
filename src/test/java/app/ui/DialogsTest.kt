package app.ui

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.country.Country
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.settings.DatabaseSettingsRepository
import app.translation.TranslationSource
import app.ui.base.BaseBindingBottomSheet
import app.ui.base.BaseBindingDialogFragment
import app.ui.dialog.ChangePictureDialog
import app.ui.dialog.SaveMeetingDialog
import android.content.Intent
import androidx.core.os.bundleOf
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class DialogsTest {

    /** The screen that shows the dialogs; its injector hands them the translator. */
    class Host : FragmentActivity(), HasAndroidInjector {
        lateinit var translator: TranslationSource

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.MakroTheme)
            super.onCreate(savedInstanceState)
        }

        override fun androidInjector() = AndroidInjector<Any> {
            when (it) {
                is BaseBindingDialogFragment<*> -> it.translator = translator
                is BaseBindingBottomSheet<*> -> it.translator = translator
            }
        }
    }

    private val db: DB = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()

    private fun host(vararg texts: Pair<String, String>): Host {
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(texts.mapIndexed { i, (key, value) -> Translation(i + 1, key, value, "SK") })
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val remote = TranslationDataSourceImpl(NoServer, NoServer)
        host.translator = TranslatorManager(DatabaseSettingsRepository(db), TranslationRepositoryImpl(db, remote), Country.CZ)
        return host
    }

    @Test
    fun loadingDialogShowsItsTranslatedTitle() {
        val host = host("multiprofile.switch.loading" to "Prepína sa profil")
        val dialog = LoadingDialogFragment()
        dialog.show(host.supportFragmentManager, "loading")
        shadowOf(Looper.getMainLooper()).idle()

        val title = waitForView<TextView>(dialog.dialog!!.window!!.decorView, R.id.title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("Prepína sa profil", title.text.toString())
    }

    @Test
    fun changePictureDialogShowsItsChoicesAndClosesOnOne() {
        val host = host("t_change_photo" to "Zmeniť fotku", "t_take_photo" to "Odfotiť", "t_or" to "alebo")
        val dialog = ChangePictureDialog()
        dialog.show(host.supportFragmentManager, "changePicture")
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.dialog!!.window!!.decorView
        val title = waitForView<TextView>(root, R.id.title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("Zmeniť fotku", title.text.toString())
        assertEquals("Odfotiť", root.requireViewById<QuariRelButton>(R.id.take_picture_button).text.toString())
        assertEquals("alebo", root.requireViewById<TextView>(R.id.or_text).text.toString())

        root.requireViewById<QuariRelButton>(R.id.take_picture_button).performClick()
        waitFor { host.supportFragmentManager.findFragmentByTag("changePicture") == null }
        assertNull(host.supportFragmentManager.findFragmentByTag("changePicture"))
    }

    @Test
    fun saveMeetingDialogShowsTheMeetingAndOpensTheCalendarEditor() {
        val host = host("t_save_meeting" to "Uložiť stretnutie")
        val dialog = SaveMeetingDialog()
        // 15 Dec 2026, 9:30 to 10:15 in Prague (UTC+1).
        val start = 1_797_323_400_000L
        dialog.arguments = bundleOf("SHARE_NAME" to "Metro Bratislava", "SHARE_DATA" to start, "SHARE_DATA2" to start + 45 * 60_000)
        dialog.show(host.supportFragmentManager, "saveMeeting")
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.dialog!!.window!!.decorView
        val title = waitForView<TextView>(root, R.id.title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("Uložiť stretnutie", title.text.toString())
        assertEquals("Metro Bratislava", root.requireViewById<TextView>(R.id.meet_place).text.toString())
        assertEquals("15.12.2026", root.requireViewById<TextView>(R.id.meet_date).text.toString())
        assertEquals("09:30 - 10:15", root.requireViewById<TextView>(R.id.meet_time).text.toString())

        root.requireViewById<QuariRelButton>(R.id.add_to_calendar).performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val editor = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, editor.action)
        assertEquals(start, editor.getLongExtra("beginTime", 0))
        assertEquals("Metro Bratislava", editor.getStringExtra("title"))
    }

    private fun <V : android.view.View> waitForView(root: android.view.View, id: Int): V {
        waitFor { root.findViewById<V>(id) != null }
        return root.requireViewById(id)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The translations server is not asked by these dialogs. */
    private object NoServer : app.data.remote.ErrorRemoteSource, app.translation2.TranslationApi {
        override suspend fun reportNetworkError(error: com.quarirel.core.data.network.NetworkException) = throw error
        override suspend fun readMessage(): String = error("no server")
        override suspend fun getAllTranslations(appName: String): List<Translation> = error("no server")
    }
}
