package app.category.filter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import app.navigation.Destination
import app.ui.ScreenHost.Companion.shownTexts
import com.quarirel.category.ui.filter.FilterActivity
import com.quarirel.category.ui.filter.filterComponents.VerticalAttributeCollectionActivity
import com.quarirel.mojemetrosk.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The value picker of a filter group (the filter screen's group button): the group's values with
 * their article counts at the store (AttributeAdapter), and a ticked value listed again among the
 * selected ones; used, the filter's count is that of the articles holding it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ValuePickerScreenTest {

    @Test
    fun aGroupButtonListsItsValuesAndATickedOneIsSelected() {
        StubServersRule.newDeviceAtStore()
        val from = StubServersRule.routedFrom(Destination.DEAL_FILTER, bundleOf("SHARE_ID" to 12))
        val filter = Robolectric.buildActivity(FilterActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        waitFor { "Značka" in shownTexts(filter.window.decorView) }
        groupButton(filter.window.decorView, "Značka")!!.performClick()
        waitFor { shadowOf(filter).peekNextStartedActivity() != null }
        val intent = shadowOf(filter).nextStartedActivity
        assertEquals(VerticalAttributeCollectionActivity::class.java.name, intent.component?.className)

        val picker = Robolectric.buildActivity(VerticalAttributeCollectionActivity::class.java, intent).setup().get()
        waitFor { shownTexts(picker.window.decorView).containsAll(listOf("Rajec (1)", "Kofola (1)")) }
        assertTrue(shownTexts(picker.window.decorView).toString(), shownTexts(picker.window.decorView).containsAll(listOf("Rajec (1)", "Kofola (1)")))

        boxes(picker.window.decorView).first { it.text == "Kofola (1)" }.performClick()
        waitFor { shownTexts(picker.window.decorView).count { it == "Kofola (1)" } == 2 }
        assertEquals(2, shownTexts(picker.window.decorView).count { it == "Kofola (1)" })
        assertEquals(listOf(true, true), boxes(picker.window.decorView).filter { it.text == "Kofola (1)" }.map { it.isChecked })

        waitFor { shownTexts(filter.window.decorView).any { it.endsWith("(3)") } }
        picker.requireViewById<View>(R.id.filter_fab).performClick()
        waitFor { shownTexts(filter.window.decorView).any { it.endsWith("(1)") } }
        assertTrue(shownTexts(filter.window.decorView).toString(), shownTexts(filter.window.decorView).any { it.endsWith("(1)") })
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun boxes(view: View): List<CheckBox> = when {
        !view.isShown -> emptyList()
        view is CheckBox -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { boxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()

        /** The clickable group whose texts hold the given name. */
        fun groupButton(view: View, name: String): View? = when {
            view.isClickable && name in shownTexts(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { groupButton(view.getChildAt(it), name) }
            else -> null
        }
    }
}
