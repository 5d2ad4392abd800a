package app.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.l_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.article.collection.ArticleVerticalCollectionFragment
import app.article.collection.HorizontalCollectionFragment
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.peldetix.TodayDeliveryHourWidget
import app.peldetix.TodayDeliveryHourWidgetV2
import app.peldetix.TodayDeliveryHourWidgetV3
import app.state.StateRepository
import app.ui.ScreenHost.Companion.shownTexts
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import lastactivity.LastActivityFragment
import milevia.MileViaWidget
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The fragments that no screen of the app opens, hosted by a screen whose fragments the application's injector
 * (AppComponent's) injects and whose shared view models AppComponent's factory makes: each shows its content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenHost.App::class)
class HostedFragmentsTest {

    private val app = RuntimeEnvironment.getApplication() as ScreenHost.App
    private val component = AppComponent(DependencyContainer(2), app)

    class Host : FragmentActivity() {
        lateinit var viewModels: ViewModelProvider.Factory
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModels

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.MakroTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun eachFragmentShowsItsContentWhenAScreenHostsIt() {
        StubServersRule.signedInUserAtStore(component)
        app.inject = { component.activityInjector().inject(it) }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.viewModels = component.viewModelFactory()
        val rows = LinearLayout(host).apply { orientation = LinearLayout.VERTICAL }
        host.setContentView(rows)
        fun show(fragment: Fragment) = fragment.also {
            val box = FrameLayout(host).apply { id = View.generateViewId() }
            rows.addView(box, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600))
            host.supportFragmentManager.beginTransaction().add(box.id, it).commitNow()
        }
        val lastActivities = show(LastActivityFragment())
        // Category 12's articles, which the vertical list shows too: both read the screen's article view model.
        val row = show(HorizontalCollectionFragment().apply { arguments = Bundle().apply { putInt("SHARE_ID", 12); putString("COLLECTION_TITLE", "t_last_seen") } })
        val list = show(ArticleVerticalCollectionFragment())
        val hours = listOf(TodayDeliveryHourWidget(), TodayDeliveryHourWidgetV2(), TodayDeliveryHourWidgetV3()).map(::show)
        val scan = show(MileViaWidget())

        waitFor { "Praha Západ" in shownTexts(lastActivities.requireView()) }
        waitFor { "Kofola originál 2 l" in shownTexts(row.requireView()) }
        waitFor { "Víno červené 0,75 l" in shownTexts(list.requireView()) }
        // Store 101's next delivery (from the stub's hours on Monday, Wednesday and Friday) with its time.
        for (widget in hours) {
            val time = { widget.requireView().requireViewById<TextView>(R.id.delivering_time) }
            waitFor { time().isShown && time().text.matches(Regex(".*\\d\\d:\\d\\d")) }
        }
        // The scan widget shows at the stores of its list only: not at store 101, at store 1.
        waitFor { scan.requireView().visibility == View.GONE }
        runBlocking { StateRepository(component.database.get()).saveDisplayMode(l_2(0).apply { p("1"); q("Praha") }) }
        waitFor { scan.requireView().isShown }
        assertTrue(scan.requireView().requireViewById<View>(R.id.banner_image).isShown)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
