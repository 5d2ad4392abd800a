/*
 * Models a playable episode with optional season, score values and media item, and implements
 * IEntityIdentifiable by comparing fields, returning a constant null key and deriving the id from
 * entityId.
 */
package app.media.model

import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.media.MediaItem

class PlaybackEntry(
  val entityId: Int,
  val name: String,
  val repeatType: Int,
  val seasonNumber: Int?,
  val episodeNumber: Int,
  val mediaItem: MediaItem?,
  val scoreLow: Float?,
  val scoreMid: Float?,
  val scoreHigh: Float?,
  val scoreMax: Float?,
  val durationMillis: Long,
) : IEntityIdentifiable<PlaybackEntry> {
  /**
   * Nullable fields such as seasonNumber or the scores match only when both sides hold null or
   * equal values, and a missing mediaItem makes each of its nested fields read as null, so two
   * entries without media pass every mediaItem check.
   */
  override fun isSameEntity(o: PlaybackEntry): Boolean {
    return entityId == o.entityId
      && name == o.name
      && repeatType == o.repeatType
      && seasonNumber == o.seasonNumber
      && episodeNumber == o.episodeNumber
      && scoreLow == o.scoreLow
      && scoreMid == o.scoreMid
      && scoreHigh == o.scoreHigh
      && scoreMax == o.scoreMax
      && durationMillis == o.durationMillis
      && mediaItem?.enabled == o.mediaItem?.enabled
      && mediaItem?.itemId == o.mediaItem?.itemId
      && mediaItem?.mediaItemType == o.mediaItem?.mediaItemType
      && mediaItem?.timestamp == o.mediaItem?.timestamp
      && mediaItem?.data?.durationMs == o.mediaItem?.data?.durationMs
      && mediaItem?.data?.fileSize == o.mediaItem?.data?.fileSize
      && mediaItem?.data?.type == o.mediaItem?.data?.type
      && mediaItem?.data?.url == o.mediaItem?.data?.url
      && mediaItem?.data?.video_id == o.mediaItem?.data?.video_id
  }

  /**
   * Returns null whatever the argument.
   */
  override fun getKey(o: PlaybackEntry): Any? = null

  /**
   * The id is entityId in decimal, so 7 becomes "7".
   */
  override fun getId(): String
    = entityId.toString()
}
