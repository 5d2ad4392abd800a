package app.drawer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.drawer.ui.DrawerFragment
import app.injection2.AppComponent
import app.media4.MediaInfo
import app.result2.Result
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import com.quarirel.userprofile.ui.UserProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The main screen's drawer lists the app menu that it fetches, its sections first, and leaves out the items
 * that the screen gives no action; an item opens its screen and closes the drawer. Its header shows the
 * signed-in user's picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DrawerTest {

    @Test
    fun theDrawerListsTheMenuAndAnItemOpensItsScreen() {
        // The data stub's app menu in its sections, fetched as the drawer starts; its shop_window item has no action on the main
        // screen, the settings are inactive, and the company's programmes wait for their preferences: not listed.
        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        val list = ScreenHost.waitForView<RecyclerView>(screen.window.decorView, R.id.drawer_menu_list)
        val drawer = screen.requireViewById<DrawerLayout>(R.id.content_drawer)
        drawer.openDrawer(GravityCompat.START, false)
        ScreenHost.waitFor { drawer.isOpen }
        val texts = { (0 until list.childCount).map { list.getChildAt(it) }.flatMap { row -> textsOf(row) } }
        val menu = listOf("Můj účet", "Můj profil", "Nakupování", "Nákupní seznamy", "Sortiment", "Akce", "Oblíbené", "Hlídací pes",
            "Moje firma", "Faktury", "Další", "Prodejny", "Kontakty", "Historie oznámení")
        val contactSupport = screen.requireViewById<TextView>(R.id.contact_support_text)
        ScreenHost.waitFor { texts() == menu && contactSupport.text.isNotEmpty() }
        assertEquals(menu, texts())
        assertEquals("Kontaktovat podporu", contactSupport.text.toString())
        val closing = mutableListOf<Int>()
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { closing += newState }
        })
        list.getChildAt(1).performClick()
        ScreenHost.waitFor { shadowOf(screen).peekNextStartedActivity() != null && closing.isNotEmpty() }
        assertEquals(UserProfileActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The drawer slides shut.
        assertEquals(listOf(DrawerLayout.STATE_SETTLING), closing)
    }

    @Test
    fun theHeaderShowsTheSignedInUsersPicture() {
        val database = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()
        runBlocking { database.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ")) }
        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial() as FragmentActivity
        ScreenHost.waitFor { screen.supportFragmentManager.fragments.any { it is DrawerFragment } }
        val drawer = screen.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single()
        // The user service's picture of the device's user (the pictures stub), once the user is downloaded.
        var picture: Result<MediaInfo?>? = null
        val collecting = CoroutineScope(Dispatchers.IO).launch { drawer.viewModel.userPictureFlow.collect { picture = it } }
        ScreenHost.waitFor { (picture as? Result.Success)?.value != null }
        collecting.cancel()
        assertEquals("https://img.exampleco-app.example/users/7001.png", (picture as Result.Success).value?.url)
        val header = ScreenHost.waitForView<ImageView>(screen.window.decorView, R.id.drawer_menu_profile_picture)
        ScreenHost.waitFor { header.drawable != null }
    }

    /** Recreated, as on a rotation, the main screen keeps its one drawer. */
    @Test
    fun theMainScreenRecreatedAfterARotationHoldsOneDrawer() {
        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        val again = Robolectric.buildActivity(screen.javaClass, screen.intent).setup().recreate().get() as FragmentActivity
        assertEquals(1, again.supportFragmentManager.fragments.count { it is DrawerFragment })
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() && view.isShown })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
