/*
 * Shows images in a box of fixed pixel size, square by default. The constructor turns sizeDp into
 * pixels for both width and height. bindImage then waits for the next pre-draw, where
 * SizePreDrawListener applies that size to the view's layout params through loadSized. When the
 * media has no dimensions, it schedules a placeholder load at that size instead. Width and height
 * are mutable and shared by all views this loader binds.
 */
package app.imageloader

import android.content.res.Resources
import android.view.ViewTreeObserver
import android.widget.ImageView
import app.image.ImageBinder
import app.media4.MediaInfo
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import scaling.ImageScalerProvider

class FixedSizeImageLoader(
    val placeholderRes: Int = R.attr.placeHolderArticle,
    sizeDp: Float = 150f
) : ImageBinder {
    var width: Int
    var height: Int

    companion object {

        fun loadSized(imageLoader: FixedSizeImageLoader, view: ImageView, mediaInfo: MediaInfo) {
            view.layoutParams.height = imageLoader.height
            view.layoutParams.width = imageLoader.width

            QuariRelGlide.loadImage(
                view.context, view, imageLoader.placeholderRes, mediaInfo.url, ImageScalerProvider.fixedSizeScaling()
            )
        }
    }

    init {
        // Converts sizeDp to pixels
        val densityRatio = Resources.getSystem().displayMetrics.densityDpi / 160f
        height = (sizeDp * densityRatio).toInt()
        width = (sizeDp * densityRatio).toInt()
    }

    /**
     * The placeholder argument is not used; placeholderRes applies in both branches.
     */
    override fun bindImage(view: ImageView, mediaInfo: MediaInfo?, placeholder: Int?) {
        if (mediaInfo?.height != null && mediaInfo.height != 0 && mediaInfo.width != 0) {
            val preDrawListener = SizePreDrawListener(view, this, mediaInfo)
            view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        } else {
            QuariRelGlide.scheduleLoadWhenLaidOut(
                view.context, view, placeholderRes, height.toLong(), width.toLong(), "placeholderDrawable", ImageScalerProvider.fixedSizeScaling()
            )
        }
    }

    class SizePreDrawListener(
        private val view: ImageView,
        private val imageLoader: FixedSizeImageLoader,
        private val mediaInfo: MediaInfo
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            // Taken whenever init produced nonzero sizes; the ratio path below only fills in a
            // dimension that is zero.
            if (imageLoader.height != 0 && imageLoader.width != 0) {
                loadSized(imageLoader, view, mediaInfo)
                return true
            }
            val ratio = (mediaInfo.height ?: 0) / (mediaInfo.width ?: 0).toDouble()
            val viewWidth = view.width
            val loadedHeight = (viewWidth * ratio).toInt()
            if (imageLoader.height == 0) {
                imageLoader.height = loadedHeight
            }
            if (imageLoader.width == 0) {
                imageLoader.width = viewWidth
            }
            loadSized(imageLoader, view, mediaInfo)
            return true
        }
    }
}
