package scaling

import com.bumptech.glide.request.RequestOptions

/**
 * The scaling that the image loaders hand to QuariRelGlide with each load.
 */
object ImageScalerProvider {

    /** For a view sized to the media's own aspect ratio: the whole image fits it. */
    @JvmStatic
    fun defaultScaling(): RequestOptions = RequestOptions.fitCenterTransform()

    /** For a view of a fixed size: the image fills it and is cropped to it. */
    @JvmStatic
    fun fixedSizeScaling(): RequestOptions = RequestOptions.centerCropTransform()
}
