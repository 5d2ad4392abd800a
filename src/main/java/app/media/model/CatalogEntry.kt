/*
 * Models a catalog item that may carry a media item and an entitlement, and implements
 * IEntityIdentifiable through a field-by-field comparison, a constant null key and an id taken
 * from entityId.
 */
package app.media.model

import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.media.MediaItem

class CatalogEntry(
  val entityId: Int,
  val manVirtual: String,
  val man: String,
  val name: String,
  val description: String,
  val durationMillis: Long,
  val mediaItem: MediaItem?,
  val entitlement: Entitlement?,
  val available: Boolean,
) : IEntityIdentifiable<CatalogEntry> {
  /**
   * Safe calls turn each field of a missing mediaItem or entitlement into null, so a null
   * entitlement against one with active false compares null with false and fails, while two null
   * entitlements pass.
   */
  override fun isSameEntity(o: CatalogEntry): Boolean {
    return entityId == o.entityId
      && manVirtual == o.manVirtual
      && man == o.man
      && name == o.name
      && description == o.description
      && available == o.available
      && entitlement?.active == o.entitlement?.active
      && entitlement?.quantity == o.entitlement?.quantity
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
  override fun getKey(o: CatalogEntry): Any? = null

  /**
   * The id is entityId in decimal, so 42 becomes "42".
   */
  override fun getId(): String
    = entityId.toString()
}
