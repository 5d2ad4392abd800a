/*
 * Exposes one image binder, a FixedSizeImageLoader created anew for each holder.
 */
package app.common.holder

import app.image.ImageBinder
import app.imageloader.FixedSizeImageLoader

class ChartHolder(
    markerView: ImageBinder,
    reusableView: Int,
    itemId: Any?
) {
  val model: ImageBinder = FixedSizeImageLoader()

}
