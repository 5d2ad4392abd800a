package app.selection

/**
 * Marks an entry that a selection list holds (written from app.media5.MediaSelection, which names
 * it with no member: the interface was missing).
 */
interface SelectionMarker
