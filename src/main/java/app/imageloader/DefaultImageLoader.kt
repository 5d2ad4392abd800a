/*
 * Loads the media URL at once with default scaling and no sizing step, using placeHolderArticle
 * when no placeholder is passed; missing media passes an empty URL.
 */
package app.imageloader

import android.widget.ImageView
import app.image.ImageBinder
import app.media4.MediaInfo
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import scaling.ImageScalerProvider

class DefaultImageLoader : ImageBinder {
    override fun bindImage(view: ImageView, mediaInfo: MediaInfo?, placeholder: Int?) {
        val placeholder = placeholder ?: R.attr.placeHolderArticle
        QuariRelGlide.loadImage(view.context, view, placeholder, mediaInfo?.url ?: "", ImageScalerProvider.defaultScaling())
    }
}
