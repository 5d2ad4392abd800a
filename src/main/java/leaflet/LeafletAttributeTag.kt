package leaflet

/**
 * A leaflet's badge by its dates: not started, started within a day, or ending within a day (written from
 * LeafletViewHolder, which picks one: the class was missing).
 */
enum class LeafletAttributeTag {
    UPCOMING,
    NEW,
    LAST_CHANCE
}
