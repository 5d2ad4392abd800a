/*
 * Holds the row banner type and image binder, with defaults VIRTUAL_MAKRO_BANNER and
 * PlaceholderImageLoader.
 */
package app.myoffers.banner

import app.image.ImageBinder
import app.imageloader.PlaceholderImageLoader
import rensalin.BannerType

class BannerCollectionConfig(
    val viewHolderType: BannerType = BannerType.VIRTUAL_MAKRO_BANNER,
    val imageScaler: ImageBinder = PlaceholderImageLoader()
)
