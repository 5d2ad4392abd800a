/*
 * Sizes an ImageView's height to the media's aspect ratio before loading its URL. When the media
 * reports a nonzero height and width, bindImage registers a HeightPreDrawListener. That listener
 * waits for layout, derives a height from the view's measured width, stores it on the loader and
 * calls loadWithHeight. The loader's width and height are shared by every view it binds, so the
 * first computed height is reused for later images. Without media dimensions, a placeholder load
 * is scheduled instead.
 */
package app.imageloader

import android.view.ViewTreeObserver
import android.widget.ImageView
import app.image.ImageBinder
import app.media4.MediaInfo
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import scaling.ImageScalerProvider

class AspectRatioImageLoader : ImageBinder {
    var width: Int = 0
    var height: Int = 0;

    companion object {
        fun loadWithHeight(imageLoader: AspectRatioImageLoader, view: ImageView, mediaInfo: MediaInfo) {
            view.layoutParams.height = imageLoader.height
            QuariRelGlide.loadImage(
                view.context, view, R.attr.placeHolderArticle, mediaInfo.url, ImageScalerProvider.defaultScaling()
            )
        }
    }

    override fun bindImage(view: ImageView, mediaInfo: MediaInfo?, placeholder: Int?) {
        val placeholder = placeholder ?: R.attr.placeHolderArticle
        if (mediaInfo?.height != null && mediaInfo.height != 0 && mediaInfo.width != 0) {
            val preDrawListener = HeightPreDrawListener(view, this, mediaInfo)
            view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        } else {
            // Without a known size the placeholder uses a 16:9 shape
            QuariRelGlide.scheduleLoadWhenLaidOut(
                view.context,
                view,
                placeholder,
                if (height != 0) { height.toLong() } else { 9 },
                if (width != 0) { width.toLong() } else { 16 },
                "placeholder",
                ImageScalerProvider.defaultScaling()
            )
        }
    }

    class HeightPreDrawListener(
        private val view: ImageView,
        private val imageLoader: AspectRatioImageLoader,
        private val mediaInfo: MediaInfo
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first so the listener runs once per bind; returning true lets the frame
            // draw.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            if (imageLoader.height != 0) {
                loadWithHeight(imageLoader, view, mediaInfo)
                return true
            }
            // Scale the media's height to the laid-out view width
            val ratio = (mediaInfo.height ?: 0) / (mediaInfo.width ?: 0).toDouble()
            // Example: media 1080 high by 1920 wide gives a ratio of 0.5625, so a 720 px wide view
            // gets a 405 px height.
            imageLoader.height = (view.width * ratio).toInt()
            imageLoader.width = view.width
            loadWithHeight(imageLoader, view, mediaInfo)
            return true
        }
    }
}
