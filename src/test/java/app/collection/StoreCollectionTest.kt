package app.collection

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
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
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The main screen's store row (CollectionFragment): the business service's stores, each by its name; a tap opens the
 * store's detail through the router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp")
class StoreCollectionTest {

    @Test
    fun theMainScreenListsTheStoresAndATapOpensOne() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        var opened: Bundle? = null
        app.navigationManager.registerHandler(Destination.BUSINESS_DETAIL_CLICK) { _, bundle -> opened = bundle }

        val screen = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val list = screen.supportFragmentManager.findFragmentByTag("business")!!.requireView()
            .requireViewById<RecyclerView>(R.id.paging_recycler_view)
        // One store a screen's width: the first is laid out, the others follow it.
        waitFor { list.adapter?.itemCount == 3 && list.childCount > 0 }
        assertEquals("Praha Západ", list.getChildAt(0).requireViewById<TextView>(R.id.business_viewholder_store_name).text.toString())

        // A store takes one tap a second.
        Thread.sleep(1000)
        list.getChildAt(0).performClick()
        waitFor { opened != null }
        assertEquals("101", opened!!.getString("SHARE_ID"))
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
