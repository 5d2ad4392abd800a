/*
 * Holds per-item display settings, defaulting to the selectable business view holder type and an
 * aspect-ratio image loader.
 */
package app.business.select

import app.image.ImageBinder
import app.imageloader.AspectRatioImageLoader
import business.viewholder.BusinessViewHolderType

class BusinessSelectItemViewModel(
    val viewType: BusinessViewHolderType = BusinessViewHolderType.BUSINESS_SELECTABLE_VIEW_HOLDER,
    val cell: ImageBinder = AspectRatioImageLoader(),
)
