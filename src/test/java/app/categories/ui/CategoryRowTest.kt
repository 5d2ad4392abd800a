package app.categories.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.Destination
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The main screen's category row: the three fixed entries, then the subcategories of the "categories" category at the
 * selected store (the data stub's), each by its name; a tap opens the category through the router.
 */
@RunWith(RobolectricTestRunner::class)
// Wide enough for the whole row: three fixed entries and two categories.
@Config(qualifiers = "w1024dp")
class CategoryRowTest {

    @Test
    fun theMainScreenShowsTheStoresCategoriesAndATapOpensOne() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        var opened: Bundle? = null
        app.navigationManager.registerHandler(Destination.SIMPLE_CATEGORY) { _, bundle -> opened = bundle }

        val screen = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val row = screen.supportFragmentManager.findFragmentByTag("horizontalGrid")!!.requireView()
            .requireViewById<RecyclerView>(R.id.collection)
        ScreenHost.waitFor { row.adapter?.itemCount == 5 && row.findViewHolderForAdapterPosition(4) != null }
        val names = (3..4).map { row.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.title) }
        ScreenHost.waitFor { names.all { it.text.isNotEmpty() } }
        assertEquals(listOf("Nápoje", "Potraviny"), names.map { it.text.toString() })

        // A category takes one tap a second.
        Thread.sleep(1000)
        row.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ScreenHost.waitFor { opened != null }
        assertEquals(12, opened!!.getInt("SHARE_ID"))
        assertEquals("Nápoje", opened!!.getString("CATEGORY_NAME"))

        // The fixed assortment entry opens the category screen by its key.
        Thread.sleep(1000)
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var started: Intent? = null
        ScreenHost.waitFor {
            started = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == SimpleCategoryActivity::class.java.name }
            started != null
        }
        assertEquals("categories", started!!.getStringExtra("CATEGORY_KEY"))
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
