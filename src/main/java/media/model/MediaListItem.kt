/*
 * Mutable media list row that implements the identity contract for list comparison: its id is
 * entityId as text, sameness compares every field, and no change payload is given.
 */
package media.model

import app.search.MediaEntry
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.media.MediaItem

class MediaListItem: IEntityIdentifiable<MediaListItem> {

    var title = ""
    var subtitle = ""
    var entityId = -1
    var viewType = 3

    var media: MediaItem? = null
    var subItems: List<MediaEntry> = ArrayList()

    var selected = false
    var position = -1
    var rank: Int = 0

    override fun getId(): String {
        return entityId.toString()
    }

    /**
     * When both media values are null, every media check passes; a null data type counts as 0, so
     * a missing type equals an explicit 0.
     */
    override fun isSameEntity(other: MediaListItem): Boolean {
        val localMedia = media
        val otherMedia = other.media
        // The size check comes first because zip stops at the shorter list: with 2 and 3
        // sub-items, both pairs could match and hide the extra item.
        return selected == other.selected &&
                title == other.title &&
                subtitle == other.subtitle &&
                entityId == other.entityId &&
                rank == other.rank &&
                position == other.position &&
                viewType == other.viewType &&
                localMedia?.enabled == otherMedia?.enabled &&
                localMedia?.itemId == otherMedia?.itemId &&
                localMedia?.mediaItemType == otherMedia?.mediaItemType &&
                localMedia?.timestamp == otherMedia?.timestamp &&
                localMedia?.data?.durationMs == otherMedia?.data?.durationMs &&
                localMedia?.data?.fileSize == otherMedia?.data?.fileSize &&
                (localMedia?.data?.type ?: 0) == (otherMedia?.data?.type ?: 0) &&
                localMedia?.data?.url == otherMedia?.data?.url &&
                localMedia?.data?.video_id == otherMedia?.data?.video_id &&
                other.subItems.size == subItems.size && other.subItems.zip(subItems).all { (a, b) -> a.isSameEntity(b) }
    }

    override fun getChangePayload(other: MediaListItem): Any? {
        return null
    }
}
