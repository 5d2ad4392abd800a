package app.mapper

import app.media4.ElasticMedia
import article.ArticleItem
import com.quarirel.core.domain.model.IEntityIdentifiable

/**
 * isSameEntity compares content, and getKey reports favorite or watchdog changes.
 */
data class ElasticArticlePreview(
    override val id: String,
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
        // weightIndicator, topMedia and cipPrices are not compared, so a change to them alone
        // leaves the entity the same.
        val sameFields = id == other.id &&
                name == other.name &&
                shortDescription == other.shortDescription &&
                isFavorite == other.isFavorite &&
                watchdogId == other.watchdogId
        if (!sameFields) return false

        // Entries are matched by position, so the same prices in another order count as different.
        val samePriceCount = prices.size == other.prices.size
        if (samePriceCount) {
            prices.forEachIndexed { index, price ->
                val otherPrice = other.prices[index]
                if (!(price.level == otherPrice.level &&
                            price.netPrice == otherPrice.netPrice &&
                            price.grossPrice == otherPrice.grossPrice &&
                            price.netUnitPrice == otherPrice.netUnitPrice &&
                            price.grossUnitPrice == otherPrice.grossUnitPrice &&
                            price.vatRate == otherPrice.vatRate &&
                            price.minQuantity == otherPrice.minQuantity &&
                            price.currency == otherPrice.currency &&
                            price.unit == otherPrice.unit)
                ) return false
            }
        }

        val sameAvailabilityCount = availability.size == other.availability.size
        if (sameAvailabilityCount) {
            availability.forEachIndexed { index, item ->
                val otherItem = other.availability[index]
                if (!(item.enterpriseId == otherItem.enterpriseId &&
                            item.quantity == otherItem.quantity &&
                            item.status == otherItem.status &&
                            item.isAvailable == otherItem.isAvailable)
                ) return false
            }
        }

        val sameAttributeCount = attributeValues.size == other.attributeValues.size
        if (sameAttributeCount) {
            attributeValues.forEachIndexed { index, attributeValue ->
                val otherAttributeValue = other.attributeValues[index]
                // The attribute choice of each value is not compared here.
                if (!(attributeValue.idAttributeValue == otherAttributeValue.idAttributeValue &&
                            attributeValue.value == otherAttributeValue.value &&
                            attributeValue.rank == otherAttributeValue.rank &&
                            attributeValue.unit == otherAttributeValue.unit &&
                            attributeValue.group == otherAttributeValue.group)
                ) return false
            }
        }

        return samePriceCount && sameAvailabilityCount && sameAttributeCount
    }

    /**
     * Gives true when isFavorite or watchdogId differ, otherwise null. For example, toggling only
     * the favorite flag yields true.
     */
    override fun getKey(other: ElasticArticlePreview): Any? =
        if (other.isFavorite != isFavorite || other.watchdogId != watchdogId) true
        else null
    override fun getArticleId(): String {
        return id
    }
}
