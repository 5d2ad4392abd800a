package com.quarirel.core.ui.mediaView

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.api.graphql.MediaDataType
import app.media.MediaItemView
import app.media4.ElasticMedia
import app.ui.ScreenHost
import app.ui.pager.ViewPagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.quarirel.core.ui.mediaView.mediaCustomViews.MediaPagerView
import com.quarirel.core.ui.mediaView.mediaCustomViews.PageIndicatorView
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewer.MediaViewerOpener

@RunWith(RobolectricTestRunner::class)
class MediaPagerActivityTest {

    private fun media(id: Int) = ElasticMedia("http://localhost/media/$id.png", 1000, 500, id, MediaDataType.PICTURE)

    /** What reaches the opened screen: the intent crosses to it as a parcel. */
    private fun delivered(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun aClickedPictureOpensTheViewerOnItsPageAndTheViewerCloses() {
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        val pagerView = MediaPagerView(host, null)
        host.setContentView(pagerView)
        pagerView.bindData(host, listOf(media(1), media(2), media(3)))
        val pager = pagerView.findViewById<ViewPager>(R.id.pager)!!
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pagerView.findViewById<PageIndicatorView>(R.id.indicator)!!.selectedPage)

        (pager.adapter as ViewPagerAdapter).objects[1].findViewById<ImageView>(R.id.multimedia_picture)!!.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MediaPagerActivity::class.java.name, started.component!!.className)

        val viewer = Robolectric.buildActivity(MediaPagerActivity::class.java, delivered(started)).setup().get()
        val slider = viewer.findViewById<ViewPager>(R.id.multimedia_slider)!!
        assertEquals(3, slider.adapter!!.count)
        assertEquals(1, slider.currentItem)
        val page = slider.getChildAt(0) as MediaItemView
        assertEquals(View.VISIBLE, page.findViewById<PhotoView>(R.id.multimedia_picture_zoomable)!!.visibility)
        assertEquals(View.GONE, page.findViewById<ImageView>(R.id.multimedia_picture)!!.visibility)

        viewer.findViewById<ImageButton>(R.id.multimedia_close)!!.performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aPictureSizesItselfToTheMediasRatioWithinThePagersLimits() {
        val activity = Robolectric.buildActivity(MediaPagerActivity::class.java).setup().get()
        val item = MediaItemView(activity)
        val opener = object : MediaViewerOpener {
            override fun openMediaViewer() {}
        }
        // The viewer takes the size as given: a 1000x500 picture in a 360-wide item is 360x180
        item.bind("http://localhost/media/1.png", false, opener, 1000, 500, R.attr.placeHolderArticle, activity)
        item.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        item.layout(0, 0, 360, 800)
        item.viewTreeObserver.dispatchOnPreDraw()
        val picture = item.findViewById<ImageView>(R.id.multimedia_picture)!!
        assertEquals(360, picture.layoutParams.width)
        assertEquals(180, picture.layoutParams.height)

        // The pager keeps a page between 200 and 400 dp high: a wide picture is raised to 200 dp
        val pagerView = MediaPagerView(activity, null)
        val density = activity.resources.displayMetrics.density
        assertEquals(Pair(360L, (200 * density).toLong()), pagerView.findRange(360, 40))
    }
}
