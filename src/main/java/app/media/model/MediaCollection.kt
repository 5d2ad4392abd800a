package app.media.model

import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.media.MediaItem

class MediaCollection(
  val entityId: String,
  val title: String,
  val position: Int,
  val offersType: Int,
  val featured: Boolean,
  val mediaItems: HashMap<String, MediaItem>,
) : IEntityIdentifiable<MediaCollection> {
  /**
   * Entity sameness is field by field; getKey gives no key to match on.
   */
  override fun isSameEntity(o: MediaCollection): Boolean {
    // Only keys present in o are compared, so a key missing from o, or extra in o, never fails
    // this check.
    mediaItems.forEach { (key, value) ->
      if (o.mediaItems[key]?.isSameEntity(value) == false) return false
    }

    return this.entityId == o.entityId
      && this.title == o.title
      && this.position == o.position
      && this.offersType == o.offersType
      && this.featured == o.featured
  }

  override fun getKey(o: MediaCollection): Any? = null

  override fun getId(): String = entityId
}
