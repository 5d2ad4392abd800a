package app.selection

import com.quarirel.core.domain.model.media.MediaItem

/**
 * A person's contact details as a selection row shows them (written from app.media5.MediaSelection,
 * its one implementer: the interface was missing).
 */
interface SelectionDetails {
    val keywords: List<String>
    val categories: List<String>
    val description: String
    val shortDescription: String
    val businessMediaList: HashMap<String, MediaItem>
    val durationLabels: List<String>
    val fullName: String
    val notesText: String
    val mediaItems: List<MediaItem>
}
