package app.business

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost
import com.quarirel.business.ui.detail.BusinessDetailActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The business detail as the router's BUSINESS_DETAIL_CLICK opens it: store 101 from the business
 * service, or its error state for a store that the service does not know.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessDetailScreenTest {
    private fun openDetail(id: String): View {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        runBlocking {
            AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        }
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.BUSINESS_DETAIL_CLICK)(main, bundleOf("SHARE_ID" to id))
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(BusinessDetailActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun theDetailShowsTheStore() {
        val root = openDetail("101")
        val name = ScreenHost.waitForView<TextView>(root, R.id.business_name)
        ScreenHost.waitFor { name.text.isNotEmpty() }
        assertEquals("Praha Západ", name.text.toString())
        assertEquals("Skladová 12, Praha", root.requireViewById<TextView>(R.id.business_address).text.toString())
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.data_layout).visibility)
        // Its opening hours, Monday's and Saturday's from the service, each on its day.
        val hours = { day: Int -> root.requireViewById<View>(day).requireViewById<TextView>(R.id.opening_time).text.toString() }
        assertEquals("06:00 - 21:00" to "07:00 - 20:00", hours(R.id.monday_view) to hours(R.id.saturday_view))
    }

    @Test
    fun theMapOpensTheMapAppAtTheStoresPoint() {
        val app = RuntimeEnvironment.getApplication()
        // A map app that takes geo links.
        val maps = ComponentName("maps.app", "maps.app.MapActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        val root = openDetail("101")
        val name = ScreenHost.waitForView<TextView>(root, R.id.business_name)
        ScreenHost.waitFor { name.text.isNotEmpty() }
        root.requireViewById<View>(R.id.map_background).performClick()
        var map: Intent? = null
        ScreenHost.waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { map = it } != null }
        assertEquals("geo:0,0?q=50.054600,14.292000(Praha Západ)", map!!.data.toString())
    }

    @Test
    fun anUnknownStoreShowsTheErrorState() {
        val root = openDetail("999")
        val error = ScreenHost.waitForView<View>(root, R.id.error_state)
        ScreenHost.waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.data_layout).visibility)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
