/*
 * Mutable place record with three ids, a position, a rating and a name, implementing
 * IEntityIdentifiable for identity checks.
 */
package app.model3

import com.quarirel.core.domain.model.IEntityIdentifiable

class PlaceEntity : IEntityIdentifiable<PlaceEntity> {
    var primaryId: Long = 0L
    var secondaryId: Long = 0L
    var tertiaryId: Long = 0L
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var rating: Int = -1
    var name: String = ""

    /**
     * Rating is left out, so two places differing only in rating count as the same entity.
     */
    override fun isSameEntity(other: PlaceEntity): Boolean {
        return this.primaryId == other.primaryId &&
            this.secondaryId == other.secondaryId &&
            this.tertiaryId == other.tertiaryId &&
            this.name == other.name &&
            this.latitude == other.latitude &&
            this.longitude == other.longitude
    }

    /**
     * Returns null for every entity.
     */
    override fun getKey(entity: PlaceEntity): Any? = null

    /**
     * The id is the rating as text, so the default -1 gives "-1".
     */
    override fun getId(): String {
        return this.rating.toString()
    }
}
