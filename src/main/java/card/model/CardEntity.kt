/*
 * Holds one card's name, optional position figures, availability and profile media, and decides
 * when two cards hold the same content.
 */
package card.model

import com.quarirel.core.domain.model.IEntityIdentifiable
import app.mapper.EnterpriseAvailability
import app.media4.ElasticMedia

class CardEntity(
    @get:JvmName("id") val id: String,
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
    val radius: Double?,
    val accuracy: Double?,
    val availability: List<EnterpriseAvailability>,
    val profile: ElasticMedia?
) : IEntityIdentifiable<CardEntity> {
    /**
     * Ignores id and availability; profiles match by url alone, so two null profiles count as
     * equal.
     */
    override fun isSameEntity(other: CardEntity) =
        this.name == other.name &&
        this.latitude == other.latitude &&
        this.longitude == other.longitude &&
        this.radius == other.radius &&
        this.accuracy == other.accuracy &&
        this.profile?.url == other.profile?.url

    /**
     * Returns null for every entity.
     */
    override fun getKey(entity: CardEntity): Any? = null

    override fun getId(): String = id
}
