package app.crash

import android.graphics.drawable.LayerDrawable
import com.quarirel.mojemetrosk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenu
import toolbar.ToolbarMenuItem

@RunWith(RobolectricTestRunner::class)
class BaseActivityMenuTest {

    class MenuScreen : BaseActivity() {
        val actions = mutableListOf<String>()
        override fun getToolbarId(): Int? = null
        override fun getLayoutRes() = R.layout.update_screen_fragment
        override fun translateTitle(translateString: String) = setTitle(translateString)
        fun badges() = menuItemBadges
        fun useItems(items: List<ToolbarMenuItem>) {
            menuItems = items
            items.forEach { item -> menuItemActions[item.actionId] = { actions += item.actionId } }
        }
    }

    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() {
        // BaseActivity installs its CrashHandler, which restarts the app and exits the process.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }

    @Test
    fun eachToolbarItemBecomesAMenuEntryThatRunsItsAction() {
        val screen = Robolectric.buildActivity(MenuScreen::class.java).setup().get()
        screen.useItems(listOf(
            ToolbarMenuItem("Cart", R.drawable.ic_toolbar_home, "evreVel", isBadgeActive = true),
            ToolbarMenuItem("Settings", R.drawable.ic_arrow_back, "settings", isVisible = false),
        ))
        val menu = RoboMenu(screen)
        screen.onCreateOptionsMenu(menu)

        assertEquals(2, menu.size())
        assertEquals("evreVel", menu.getItem(0).title)
        assertTrue(menu.getItem(0).isVisible)
        assertFalse(menu.getItem(1).isVisible)
        // Only the item that asks for a badge gets one, layered over its icon.
        assertEquals(setOf("evreVel"), screen.badges().keys)
        assertEquals(2, (menu.getItem(0).icon as LayerDrawable).numberOfLayers)

        assertTrue(screen.onOptionsItemSelected(menu.getItem(1)))
        assertEquals(listOf("settings"), screen.actions)
    }
}
