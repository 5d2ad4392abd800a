package app.imageloader

import android.os.Looper
import android.os.Parcel
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.api.graphql.MediaDataType
import app.helpers.AppUtils
import app.image.GlideRequests
import app.media4.MediaInfo
import app.ui.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AspectRatioImageLoaderTest {

    private class Media(override val width: Int?, override val height: Int?) : MediaInfo {
        override val url = "http://127.0.0.1:9/picture.jpg"
        override val type = MediaDataType.PICTURE
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Test
    fun thePictureTakesTheLaidOutWidthAndTheMediasRatioThroughTheAppsRequests() {
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        assertTrue(AppUtils.getRequestManager(host) is GlideRequests)
        val view = ImageView(host)
        host.setContentView(FrameLayout(host).apply { addView(view, ViewGroup.LayoutParams(540, 10)) })
        view.layout(0, 0, 540, 10)
        val loader = AspectRatioImageLoader()

        loader.bindImage(view, Media(1200, 800))
        view.viewTreeObserver.dispatchOnPreDraw()
        shadowOf(Looper.getMainLooper()).idle()

        // 800/1200 of 540 px.
        assertEquals(360, view.layoutParams.height)
        assertEquals(360, loader.height)
        assertEquals(540, loader.width)
    }
}
