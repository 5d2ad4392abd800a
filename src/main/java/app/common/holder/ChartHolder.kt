package app.common.holder

import app.image.ImageBinder
import app.imageloader.FixedSizeImageLoader
import f.a_2

class ChartHolder(
    markerView: ImageBinder,
    reusableView: Int,
    itemId: a_2
) {
  /**
   * Always a new FixedSizeImageLoader per holder, not built from markerView.
   */
  val model: ImageBinder = FixedSizeImageLoader()

}
