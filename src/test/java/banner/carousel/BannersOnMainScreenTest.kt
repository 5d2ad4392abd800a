package banner.carousel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import app.banner2.BannerCollectionFragment
import app.navigation.Destination
import app.ui.ScreenHost
import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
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
import start.StubServersRule

/**
 * The main screen's banners: the first banner collection of the category "banners" at the selected
 * store, its banners in the carousel (the data stub's); a category banner's tap opens its category.
 * The category "other-banners" has no collection: its carousel stays hidden. A category's screen
 * shows each of its banner collections as a row of its banners.
 */
@RunWith(RobolectricTestRunner::class)
class BannersOnMainScreenTest {

    @Test
    fun theMainScreenShowsTheStoresBannersAndATapOpensTheBannersCategory() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        var opened: Bundle? = null
        app.navigationManager.registerHandler(Destination.CATEGORY_FROM_BANNER) { _, bundle -> opened = bundle }

        val screen = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val carousel = screen.supportFragmentManager.findFragmentByTag("banners")!!.requireView()
        val list = carousel.requireViewById<RecyclerView>(R.id.collection)
        ScreenHost.waitFor { carousel.visibility == View.VISIBLE && list.adapter?.itemCount == 1 }
        assertEquals(listOf("Letní nápoje"), (list.adapter as BannerCarouselAdapter).currentList.map { it.title })
        assertEquals(View.GONE, screen.supportFragmentManager.findFragmentByTag("other-banners")!!.requireView().visibility)

        // A banner takes one tap a second.
        Thread.sleep(1000)
        ScreenHost.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ScreenHost.waitFor { opened != null }
        // Banner 401's category, not the banner's own id.
        assertEquals(12, opened!!.getInt("SHARE_ID"))
        db.close()
    }

    @Test
    fun aCategoryShowsItsBannerCollectionAsARowOfItsBanners() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.SIMPLE_CATEGORY).invoke(host, bundleOf("SHARE_ID" to 13, "CATEGORY_NAME" to "Potraviny"))
        val screen = Robolectric.buildActivity(SimpleCategoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val banners = screen.supportFragmentManager.findFragmentById(R.id.banner_container) as BannerCollectionFragment
        ScreenHost.waitFor { banners.childFragmentManager.findFragmentByTag("Akce kategorie")?.view != null }
        val row = banners.childFragmentManager.findFragmentByTag("Akce kategorie")!!.requireView()
            .requireViewById<RecyclerView>(R.id.paging_recycler_view)
        ScreenHost.waitFor { row.adapter?.itemCount == 1 }
        // The collection's first page of banners (the page's size, after its offset).
        assertEquals(1, row.adapter?.itemCount)
        assertEquals(View.VISIBLE, banners.requireView().visibility)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.banner_container).visibility)
        // A tap on the row's banner opens its category, Pečivo.
        var opened: Bundle? = null
        app.navigationManager.registerHandler(Destination.CATEGORY_FROM_BANNER) { _, bundle -> opened = bundle }
        Thread.sleep(1000)
        ScreenHost.waitFor { row.findViewHolderForAdapterPosition(0) != null }
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ScreenHost.waitFor { opened != null }
        assertEquals(14, opened!!.getInt("SHARE_ID"))
        db.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
