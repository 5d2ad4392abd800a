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
    // Every key must be present in o with the same item, and o may hold no extra keys.
    if (mediaItems.size != o.mediaItems.size) return false
    mediaItems.forEach { (key, value) ->
      if (o.mediaItems[key]?.isSameEntity(value) != true) return false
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
