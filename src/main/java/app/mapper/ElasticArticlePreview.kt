/*
 * Row model for an article preview. Some user state can change after construction: the favorite
 * flag, the watchdog id and the CIP prices. isSameEntity compares scalar fields first and then
 * each list position by position. getKey reacts only to the favorite and watchdog state. getId and
 * getArticleId both return the same id.
 */
package app.mapper

import app.media4.ElasticMedia
import article.ArticleItem
import com.quarirel.core.domain.model.IEntityIdentifiable

/**
 * The getter is renamed to id on the JVM so the property does not clash with the getId() override
 * below.
 */
data class ElasticArticlePreview(
    @get:JvmName("id") val id: String,
    val name: String,
    val shortDescription: String?,
    val prices: List<Price>,
    val weightIndicator: Boolean,
    val availability: List<EnterpriseAvailability>,
    val attributeValues: List<VariantAttribute>,
    val topMedia: ElasticMedia?,
    var isFavorite: Boolean = false,
    var watchdogId: String? = null,
    var cipPrices: List<Price> = listOf(),
): IEntityIdentifiable<ElasticArticlePreview>, ArticleItem {

    // Lists are compared item by item only when their sizes match; a size mismatch still yields false.
    override fun isSameEntity(other: ElasticArticlePreview): Boolean {
        // topMedia, weightIndicator and cipPrices play no part in this check, so a difference only
        // in them still counts as the same entity.
        val sameFields = id == other.id &&
                name == other.name &&
                shortDescription == other.shortDescription &&
                isFavorite == other.isFavorite &&
                watchdogId == other.watchdogId
        if (!sameFields) return false

        val samePriceCount = prices.size == other.prices.size
        if (samePriceCount) {
            // Entries are paired by index, so the same prices in a different order return false.
            prices.forEachIndexed { index, price ->
                val otherPrice = other.prices[index]
                // Every price field, including both validity bounds, must match for the pair to
                // count as equal.
                if (!(price.priceType == otherPrice.priceType &&
                            price.unit == otherPrice.unit &&
                            price.unitTax == otherPrice.unitTax &&
                            price.munit == otherPrice.munit &&
                            price.munitTax == otherPrice.munitTax &&
                            price.packTax == otherPrice.packTax &&
                            price.pack == otherPrice.pack &&
                            price.validityFrom == otherPrice.validityFrom &&
                            price.validityTo == otherPrice.validityTo)
                ) return false
            }
        }

        val sameAvailabilityCount = availability.size == other.availability.size
        if (sameAvailabilityCount) {
            availability.forEachIndexed { index, item ->
                val otherItem = other.availability[index]
                // Availability entries match on business, quantity, status and next delivery.
                if (!(item.businessId == otherItem.businessId &&
                            item.qty == otherItem.qty &&
                            item.status == otherItem.status &&
                            item.nextDelivery == otherItem.nextDelivery)
                ) return false
            }
        }

        val sameAttributeCount = attributeValues.size == other.attributeValues.size
        if (sameAttributeCount) {
            attributeValues.forEachIndexed { index, attributeValue ->
                val otherAttributeValue = other.attributeValues[index]
                // Only these five fields are compared here, and the nested attribute choice is not
                // among them.
                if (!(attributeValue.idAttributeValue == otherAttributeValue.idAttributeValue &&
                            attributeValue.value == otherAttributeValue.value &&
                            attributeValue.color == otherAttributeValue.color &&
                            attributeValue.icon == otherAttributeValue.icon &&
                            attributeValue.group == otherAttributeValue.group)
                ) return false
            }
        }

        // For example, two prices against three skips the price loop, and this line then returns
        // false.
        return samePriceCount && sameAvailabilityCount && sameAttributeCount
    }

    /**
     * Returns true when either the favorite flag or the watchdog id differs, and null otherwise.
     * For example, isFavorite false against true gives true, while a name change alone gives null.
     */
    override fun getKey(other: ElasticArticlePreview): Any? =
        if (other.isFavorite != isFavorite || other.watchdogId != watchdogId) true
        else null
    override fun getId(): String = id

    /**
     * Returns the same value as getId.
     */
    override fun getArticleId(): String {
        return id
    }
}
