/*
 * Carries a product's id, name, prices, availability records, variant attribute values, optional
 * media and related items, and compares two versions through IEntityIdentifiable by id and
 * content.
 */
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
     * Lists are compared element by element in order, so the same entries in a different order
     * count as a change; media and relatedItems are not checked.
     */
    override fun isSameEntity(other: ProductDetails): Boolean =
        productId == other.productId
                && name == other.name
                && prices.size == other.prices.size
                && prices.indices.all { index ->
            val left = prices[index]
            val right = other.prices[index]
            left.priceType == right.priceType && left.unit == right.unit
                    && left.unitTax == right.unitTax && left.munit == right.munit
                    && left.munitTax == right.munitTax && left.pack == right.pack
                    && left.packTax == right.packTax && left.businessId == right.businessId
                    && left.validityFrom == right.validityFrom && left.validityTo == right.validityTo
        }
                && availability.size == other.availability.size
                && availability.indices.all { idx ->
            val left = availability[idx]
            val right = other.availability[idx]
            left.qty == right.qty
                    && left.lastChange == right.lastChange
                    && left.businessId == right.businessId
                    && left.status == right.status
        }
                && attributeValues.size == other.attributeValues.size
                && attributeValues.indices.all { att ->
            val left = attributeValues[att]
            val right = other.attributeValues[att]
            left.idAttributeValue == right.idAttributeValue
                    && left.value == right.value
                    && left.color == right.color
                    && left.icon == right.icon
                    && left.attribute == right.attribute
        }

    /**
     * No change payload is produced, so callers always get null.
     */
    override fun getChangePayload(other: ProductDetails): Any? = null

    override fun getId(): String = productId
}
