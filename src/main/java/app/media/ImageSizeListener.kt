/*
 * Sizes an image view once its media item has been laid out, then loads the image into it. On the
 * first pre-draw pass the listener unregisters itself, derives a height that keeps the image's
 * aspect ratio at the container's measured width, and passes both values through the item's scale
 * provider. The result is written into the view's layout params before a scaled load starts.
 */
package app.media

import android.view.ViewTreeObserver
import android.widget.ImageView
import com.quarirel.core.data.image.QuariRelGlide
import scaling.ImageScalerProvider

class ImageSizeListener(
    val item: MediaItemView,
    val imageView: ImageView,
    val placeholderRes: Int,
    val url: String
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Unregistering first makes this run once per registration rather than on every frame.
        item.binding.root.viewTreeObserver.removeOnPreDrawListener(this)

        val containerViewWidth = item.binding.root.width.toDouble()
        val imageHeight = item.imageHeight.toDouble()
        // Example: a 1080-wide container with an 800x400 image is not taller than wide, so the
        // height is 1080 / 2 = 540.
        val imageWidth = item.imageWidth.toDouble()

        // Height that keeps the image's aspect ratio at the container's width
        val finalViewHeight = if (imageHeight > imageWidth)
            (imageHeight / imageWidth) * containerViewWidth
        else
            containerViewWidth / (imageWidth / imageHeight)

        // The !! throws if the provider returns no range for these dimensions.
        val dimensions = item.scale.findRange(containerViewWidth.toLong(), finalViewHeight.toLong())!!

        // Apply the scaled dimensions
        imageView.layoutParams.width = dimensions.first.toInt()
        imageView.layoutParams.height = dimensions.second.toInt()

        val loader: QuariRelGlide.ImageLoader = com.quarirel.core.data.image.QuariRelGlide.loader
        loader.loadImage(
            context = item.context,
            imageView = imageView,
            placeHolderRes = placeholderRes,
            resourceId = url,
            applyTransformation = ImageScalerProvider.defaultScaling()
        )

        // Returning true lets the pending draw go ahead with the new layout params.
        return true
    }
}
