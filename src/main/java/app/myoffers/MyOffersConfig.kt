/*
 * Holds the article view holder kind and image binder for the offers list, with defaults.
 */
package app.myoffers

import app.di.store.ViewHolderKind
import app.image.ImageBinder
import app.imageloader.FixedSizeImageLoader

class MyOffersConfig(
    val articleType: ViewHolderKind = ViewHolderKind.VIRTUAL_MAKRO_ARTICLE,
    val imageScaler: ImageBinder = FixedSizeImageLoader(),
)
