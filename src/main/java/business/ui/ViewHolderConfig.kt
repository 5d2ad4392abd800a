/*
 * Bundles a view holder type, an image binder and an optional spacing, defaulting to the plain
 * business type and an aspect-ratio loader.
 */
package business.ui

import app.imageloader.AspectRatioImageLoader
import business.viewholder.BusinessViewHolderType
import app.image.ImageBinder as ImageScaler

class ViewHolderConfig(
    val viewHolderType: BusinessViewHolderType = BusinessViewHolderType.BUSINESS_VIEW_HOLDER,
    val imageScaler: ImageScaler = AspectRatioImageLoader(),
    val spacing: Int? = null
)
