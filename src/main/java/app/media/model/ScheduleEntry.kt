/*
 * Holds the data for one scheduled programme, including its media items, ratings, pricing and an
 * optional metadata source pair.
 */
package app.media.model

import util.MutablePair
import app.voucher.model.VoucherDiscountType
import com.quarirel.core.domain.model.media.MediaItem

/**
 * man and state are plain constructor parameters, not properties, and the class has no body, so
 * neither value is kept after construction.
 */
class ScheduleEntry(
  val id: Int,
  man: String,
  val name: String,
  val description: String,
  val duration: Int,
  state: Int,
  val repeatType: Int,
  val episodeNumber: Int?,
  val channelNumber: Int,
  val mediaItems: List<MediaItem>,
  val rating: Float?,
  val ratingMin: Float?,
  val ratingMax: Float?,
  val ratingAverage: Float?,
  val lastModified: Long,
  val timestamp: Timestamp?,
  val ean: String,
  val type: Int,
  val metadataSource: MutablePair<String, MediaItem?>?,
  val pricing: VoucherDiscountType?,
)
