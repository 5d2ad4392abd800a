package com.quarirel.core.ui.mediaView

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.api.graphql.MediaDataType
import app.media.MediaItemView
import app.media4.ElasticMedia
import com.github.chrisbanes.photoview.PhotoView
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import viewer.MediaViewerOpener

@RunWith(RobolectricTestRunner::class)
class MediaPagerActivityTest {

    private fun media(id: Int) = ElasticMedia("http://localhost/media/$id.png", 1000, 500, id, MediaDataType.PICTURE)

    @Test
    fun theViewerShowsEachMediaZoomableFromTheGivenPageAndCloses() {
        // The extras that the media pager puts when a picture is opened full screen
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaPagerActivity::class.java)
            .putExtra(MediaPagerActivity.MEDIA_IDS, arrayListOf(media(1), media(2), media(3)))
            .putExtra(MediaPagerActivity.ITEM_CURRENT_POSITION, 1)
        val activity = Robolectric.buildActivity(MediaPagerActivity::class.java, intent).setup().get()

        val pager = activity.findViewById<ViewPager>(R.id.multimedia_slider)!!
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        val page = pager.getChildAt(0) as MediaItemView
        assertEquals(View.VISIBLE, page.findViewById<PhotoView>(R.id.multimedia_picture_zoomable)!!.visibility)
        assertEquals(View.GONE, page.findViewById<ImageView>(R.id.multimedia_picture)!!.visibility)

        activity.findViewById<ImageButton>(R.id.multimedia_close)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPictureSizesItselfToTheMediasRatioAndOpensTheViewerOnClick() {
        val activity = Robolectric.buildActivity(MediaPagerActivity::class.java).setup().get()
        var opened = 0
        val item = MediaItemView(activity)
        item.bind("http://localhost/media/1.png", false, object : MediaViewerOpener {
            override fun openMediaViewer() { opened++ }
        }, 1000, 500, R.attr.placeHolderArticle, activity)
        item.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        item.layout(0, 0, 360, 800)
        item.viewTreeObserver.dispatchOnPreDraw()

        // A 1000x500 picture in a 360-wide item is 360x180; the viewer uses the size as given
        val picture = item.findViewById<ImageView>(R.id.multimedia_picture)!!
        assertEquals(360, picture.layoutParams.width)
        assertEquals(180, picture.layoutParams.height)
        picture.performClick()
        assertEquals(1, opened)
    }
}
