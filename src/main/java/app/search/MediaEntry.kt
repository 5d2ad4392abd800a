/*
 * Search category node whose id is entryId as text and whose same-entity check is a field-by-field
 * content comparison.
 */
package app.search

import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.media.MediaItem

class MediaEntry : IEntityIdentifiable<MediaEntry> {
  var parentId: Int = -1
  var entryId: Int = -1
  var key: String = ""
  var description: String = ""
  var count: Int = 0
  var depth: Int = 0
  var label: String = ""
  var insets: LayoutInsets? = null

  var children: ArrayList<MediaItem> = arrayListOf()
  var expanded: Boolean = false

  var title: String? = null
  var translatedNames: HashMap<String, String> = hashMapOf()
  var visible: Boolean = false
  var level: Int = 0
  var media: MediaItem? = null

  /**
   * Compares scalars, selected media and media data fields, and every inset slot. Children are
   * compared only by size, and translatedNames is not compared. A null data type counts as 0, so
   * it matches an explicit 0. Two null media or two null insets compare equal.
   */
  fun contentEquals(o: MediaEntry): Boolean = entryId == o.entryId
    && parentId == o.parentId
    && title == o.title
    && key == o.key
    && description == o.description
    && count == o.count
    && depth == o.depth
    && label == o.label
    && visible == o.visible
    && expanded == o.expanded
    && level == o.level
    && media?.itemId == o.media?.itemId
    && media?.idParent == o.media?.idParent
    && media?.enabled == o.media?.enabled
    && media?.mediaItemType == o.media?.mediaItemType
    && media?.timestamp == o.media?.timestamp
    && media?.data?.mediaId == o.media?.data?.mediaId
    && media?.data?.durationMs == o.media?.data?.durationMs
    && media?.data?.fileSize == o.media?.data?.fileSize
    && (media?.data?.type ?: 0) == (o.media?.data?.type ?: 0)
    && media?.data?.url == o.media?.data?.url
    && media?.data?.video_id == o.media?.data?.video_id
    && insets?.top == o.insets?.top
    && insets?.right == o.insets?.right
    && insets?.bottom == o.insets?.bottom
    && insets?.left == o.insets?.left
    && insets?.flags == o.insets?.flags
    && insets?.mode == o.insets?.mode
    && insets?.width == o.insets?.width
    && insets?.height == o.insets?.height
    && children.size == o.children.size

  /**
   * Returns null whatever entry is passed.
   */
  override fun getKey(o: MediaEntry): Any? = null

  override fun getId(): String = entryId.toString()

  /**
   * Because this uses contentEquals, two entries with equal ids but different labels are different
   * entities.
   */
  override fun isSameEntity(o: MediaEntry): Boolean = contentEquals(o)
}
