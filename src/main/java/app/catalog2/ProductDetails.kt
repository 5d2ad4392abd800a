package app.catalog2

import app.mapper.EnterpriseAvailability
import app.mapper.Price
import app.mapper.VariantAttribute
import app.media4.ElasticMedia
import app.search.MediaEntry
import com.quarirel.core.domain.model.IEntityIdentifiable

class ProductDetails(
    val productId: String,
    val name: String,
    val prices: List<Price>,
    val availability: List<EnterpriseAvailability>,
    val attributeValues: List<VariantAttribute>,
    val media: ElasticMedia?,
    val relatedItems: List<MediaEntry>?,
) : IEntityIdentifiable<ProductDetails> {
    /**
     * Compares by content in list order. media and relatedItems are ignored, and the same prices
     * in another order count as different.
     */
    override fun isSameAs(other: ProductDetails): Boolean =
        productId == other.productId
                && name == other.name
                && prices.size == other.prices.size
                && prices.indices.all { index ->
            val left = prices[index]
            // Indexing other.prices stays in range only because the size check before it
            // short-circuits on a mismatch.
            val right = other.prices[index]
            left.kind == right.kind && left.netValue == right.netValue
                    && left.grossValue == right.grossValue && left.vatRate == right.vatRate
                    && left.discountValue == right.discountValue && left.originalNetValue == right.originalNetValue
                    && left.originalGrossValue == right.originalGrossValue && left.currency == right.currency
                    && left.unit == right.unit
        }
                && availability.size == other.availability.size
                && availability.indices.all { idx ->
            val left = availability[idx]
            val right = other.availability[idx]
            // A change in lastChange alone makes the details differ.
            left.quantity == right.quantity
                    && left.lastChange == right.lastChange
                    && left.businessId == right.businessId
                    && left.status == right.status
        }
                && attributeValues.size == other.attributeValues.size
                && attributeValues.indices.all { att ->
            val left = attributeValues[att]
            val right = other.attributeValues[att]
            // The same size-then-index pattern keeps this lookup in range.
            left.id == right.id
                    && left.value == right.value
                    && left.rank == right.rank
                    && left.unit == right.unit
                    && left.group == right.group
        }

    /**
     * Always null here.
     */
    override fun getIdentifierValue(other: ProductDetails): String? = null

    override fun getId(): String = productId
}
