/*
 * Holds one recorded map position with an identifier, timestamp, coordinates and altitude, and
 * implements the entity contract for comparing and identifying positions.
 */
package app.model.route

import com.quarirel.core.domain.model.IEntityIdentifiable

/**
 * Map position
 */
class MapPosition : IEntityIdentifiable<MapPosition> {
    /**
     * Entity identifier
     */
    var identifier: Int = -1

    /**
     * Position time stamp
     */
    var timestamp: Long = 0

    /**
     * Position latitude
     */
    var latitude: Double = 0.0

    /**
     * Position longitude
     */
    var longitude: Double = 0.0

    /**
     * Position altitude
     */
    var altitude: Double = 0.0
    override fun isSameEntity(other: MapPosition): Boolean {
        // All five fields must match exactly, and Double == is used, so a position with a NaN
        // coordinate never matches even itself.
        return identifier == other.identifier && timestamp == other.timestamp
                && latitude == other.latitude && longitude == other.longitude
                && altitude == other.altitude
    }

    override fun getKey(item: MapPosition): Any? {
        // Returns null for every item, whatever is passed.
        return null
    }

    override fun getId(): String {
        // An unassigned position reports the id "-1".
        return identifier.toString()
    }
}
