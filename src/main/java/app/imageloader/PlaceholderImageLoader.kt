/*
 * Loads the media URL immediately when the media has nonzero dimensions. Otherwise it schedules a
 * placeholder load with fixed-size scaling at the view's current height and width, which are zero
 * if the view has not been laid out yet.
 */
package app.imageloader

import android.widget.ImageView
import app.image.ImageBinder
import app.media4.MediaInfo
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import scaling.ImageScalerProvider

class PlaceholderImageLoader : ImageBinder {
    val placeholderRes: Int = R.attr.placeHolderArticle

    override fun bindImage(view: ImageView, mediaInfo: MediaInfo?, placeholder: Int?) {
        // A null placeholder falls back to placeHolderArticle.
        val placeholder = placeholder ?: placeholderRes
        if (mediaInfo?.height != null && mediaInfo.height != 0 && mediaInfo.width != 0) {
            QuariRelGlide.loadImage(view.context, view, placeholder, mediaInfo.url, ImageScalerProvider.defaultScaling())
        } else {
            QuariRelGlide.scheduleLoadWhenLaidOut(
                view.context,
                view,
                placeholder,
                view.height.toLong(),
                view.width.toLong(),
                "placeholderDrawable",
                ImageScalerProvider.fixedSizeScaling()
            )
        }
    }
}
