/*
 * Contract for loading a MediaInfo into an ImageView; image may be null, and size is optional.
 */
package app.image

import android.widget.ImageView
import app.media4.MediaInfo

interface ImageBinder {
    fun bindImage(imageView: ImageView, image: MediaInfo?, size: Int? = null)
}
