package app.htmlview

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.crash.BaseBindingActivity
import app.navigation.NavigationRouter
import app.translation.TranslationSource
import app.ui.ScreenHost
import app.ui2.ViewBindingFragment
import app.update.UpdateScreenFragment
import com.quarirel.core.ui.appUpdater.UpdateScreenActivity
import com.quarirel.mojemetrosk.R
import config.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
@Config(application = ToolbarScreensTest.InjectingApp::class)
class ToolbarScreensTest {

    /** Stands where the app's component injects the activities that Android creates. */
    class InjectingApp : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    private fun injectScreens(translator: TranslationSource) {
        val fragments: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
            mapOf(UpdateScreenFragment::class.java to Provider<AndroidInjector.Factory<*>> {
                AndroidInjector.Factory<UpdateScreenFragment> { AndroidInjector { (it as ViewBindingFragment<*>).translator = translator } }
            }),
            emptyMap()
        )
        (RuntimeEnvironment.getApplication() as InjectingApp).inject = {
            (it as BaseBindingActivity<*>).apply {
                dispatchingAndroidInjector = fragments
                navigationManager = NavigationRouter()
                this.translator = translator
                viewModelFactory = ViewModelFactory(emptyMap())
            }
        }
    }

    @Test
    fun htmlScreenShowsTheGivenPageUnderItsTranslatedTitle() {
        injectScreens(ScreenHost.start("t_terms" to "Obchodné podmienky").translator)
        // As OpenUrlAction and the other callers start it: content type, content and title key.
        val intent = Intent(RuntimeEnvironment.getApplication(), HtmlActivity::class.java)
            .putExtra("type", HtmlActivity.ContentType.HTML)
            .putExtra("SHARE_DATA", "<p>Terms</p>")
            .putExtra(HtmlActivity.SHARE_NAME, "t_terms")
        val screen = Robolectric.buildActivity(HtmlActivity::class.java, intent).setup().get()

        val toolbar = screen.requireViewById<Toolbar>(R.id.html_web_view_toolbar)
        ScreenHost.waitFor { toolbar.title == "Obchodné podmienky" }
        assertEquals("Obchodné podmienky", toolbar.title)
        assertEquals("<p>Terms</p>", shadowOf(screen.requireViewById<WebView>(R.id.html_web_view)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun updateScreenShowsTheNoticeAndItsCancelEntryCloses() {
        val host = ScreenHost.start("update.header" to "Aktualizácia", "update.title" to "Nová verzia", "update.button" to "Aktualizovať")
        injectScreens(host.translator)
        val screen = Robolectric.buildActivity(UpdateScreenActivity::class.java).setup().get()

        val title = ScreenHost.waitForView<TextView>(screen.window.decorView, R.id.update_title)
        ScreenHost.waitFor { title.text.isNotEmpty() && screen.requireViewById<Toolbar>(R.id.container_screen_toolbar).title.isNotEmpty() }
        assertEquals("Nová verzia", title.text.toString())
        assertEquals("Aktualizácia", screen.requireViewById<Toolbar>(R.id.container_screen_toolbar).title)

        assertTrue(screen.onOptionsItemSelected(RoboMenuItem().setTitle("cancel")))
        assertTrue(screen.isFinishing)
    }
}
