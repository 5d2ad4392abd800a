/*
 * Describes one media selection: an entity id, name parts, keywords, categories, labelled
 * durations, texts, notes and a keyed map of business media items. Derived properties build the
 * full name, the newline-joined notes and the duration labels from the stored fields. isSameEntity
 * compares the two selections field by field and returns false at the first difference. getId
 * exposes the entity id as a string.
 */
package app.media5

import app.selection.SelectionDetails
import app.selection.SelectionMarker
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.media.MediaItem

class MediaSelection(val entityId: Int,
                                  val name: String,
                                  val surname: String,
                                  override val keywords: List<String>,
                                  override val categories: List<String>,
                                  val durationPairs: List<Pair<String, Long>>,
                                  override val description: String,
                                  override val shortDescription: String,
                                  val notes: List<String>,
                          override val businessMediaList: HashMap<String, MediaItem>) : IEntityIdentifiable<MediaSelection>, SelectionDetails, SelectionMarker {

    /**
     * Keeps only the label half of each pair, in order; for example [("a", 10)] gives ["a"].
     */
    override val durationLabels get() = durationPairs.map { it.first }
    /**
     * Joins name and surname with one space, so an empty surname leaves a trailing space.
     */
    override val fullName: String
        get() = "$name $surname"

    override val notesText: String
        get() = notes.joinToString("\n")

    override val mediaItems: List<MediaItem>
        get() = emptyList()

    // Lists are compared entry by entry against the other's entry at the same index, if any.
    override fun isSameEntity(o: MediaSelection) : kotlin.Boolean {
        // Example: categories [a] against [a, b] fails, because the sizes differ.
        if (categories.size != o.categories.size) return false
        categories.forEachIndexed { index, category ->
            if (category != o.categories.getOrNull(index)) return false
        }

        // Keywords are order-sensitive: [x, y] against [y, x] fails at index 0.
        if (keywords.size != o.keywords.size) return false
        keywords.forEachIndexed { index, keyword ->
            if (keyword != o.keywords.getOrNull(index)) return false
        }

        // Compares each item with the other's item at the same index. Data fields are compared
        // through safe calls, and a null data type counts as 0.
        mediaItems.forEachIndexed { index, item ->
            val mediaItem = o.mediaItems.getOrNull(index)
            if (mediaItem?.enabled != item.enabled) return false
            if (mediaItem?.itemId != item.itemId || mediaItem.mediaItemType != item.mediaItemType || mediaItem.timestamp != item.timestamp) return false
            if (mediaItem.data?.durationMs != item.data?.durationMs) return false
            if (mediaItem.data?.fileSize != item.data?.fileSize) return false
            if ((mediaItem.data?.type ?: 0) != (item.data?.type ?: 0)) return false
            if (mediaItem.data?.url != item.data?.url) return false
            if (mediaItem.data?.video_id != item.data?.video_id) return false

        }

        // Both key sets must be equal first, so every key in the loop below exists in both maps,
        // and map order plays no role.
        businessMediaList.keys.let { ourKeys ->
            if (businessMediaList.keys != o.businessMediaList.keys) return false
            // Each key's value is looked up in both maps and compared.
            for (key in ourKeys) {
                val mediaItem = o.businessMediaList[key]
                val item = businessMediaList[key]
                if (mediaItem?.enabled != item?.enabled) return false
                if (mediaItem?.itemId != item?.itemId || mediaItem?.mediaItemType != item?.mediaItemType || mediaItem?.timestamp != item?.timestamp) return false
                if (mediaItem?.data?.durationMs != item?.data?.durationMs) return false
                if (mediaItem?.data?.fileSize != item?.data?.fileSize) return false
                // A missing data type on either side is read as 0, so null and 0 count as equal.
                if ((mediaItem?.data?.type ?: 0) != (item?.data?.type ?: 0)) return false
                if (mediaItem?.data?.url != item?.data?.url) return false
                if (mediaItem?.data?.video_id != item?.data?.video_id) return false
            }
        }

        // Pairs are compared with Pair equality, so both the label and the duration must match at
        // each index.
        if (durationPairs.size != o.durationPairs.size) return false
        durationPairs.forEachIndexed { i, pair ->
            if (pair != o.durationPairs.getOrNull(i)) return false
        }

        // The identity fields are checked last, only after all list and map contents have matched.
        return (entityId == o.entityId) && name == o.name && surname == o.surname && description == o.description && shortDescription == o.shortDescription
    }

    override fun getKey(o: MediaSelection): Any? = null

    /**
     * Returns the entity id in decimal; for example, 42 gives "42".
     */
    override fun getId(): String = entityId.toString()
}
