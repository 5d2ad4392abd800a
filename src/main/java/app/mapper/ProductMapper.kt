/*
 * Converts GraphQL article, price, availability and attribute fragments into app models. mapCart
 * and mapOrder each build a top-level article model. Both pass their price, availability and
 * attribute lists to mapPrice, mapAvailability and mapProduct, and hand media to MediaItemMapper.
 * The object also acts as a component factory.
 */
package app.mapper

import app.api.graphql.ActionType
import app.category.AttributeValueFragment
import app.category.ElasticArticleFragment
import app.category.ElasticAvailabilityFragment
import app.category.ElasticPriceFragment as ElasticPrice
import app.category.ElasticArticlePreview as ElasticArticlePreviewFragment
import app.model4.RequestKind
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import media.MediaItemMapper

object ProductMapper : ComponentFactory<Any> {

    /**
     * Builds an ArticleDetail in which the same description fills both the long and short
     * description, and externalId becomes the subtitle. Every media entry is mapped in list order.
     */
    fun mapCart(elasticArticle: ElasticArticleFragment): ArticleDetail {
        return ArticleDetail(
            id = elasticArticle.id,
            name = elasticArticle.name,
            longDescription = elasticArticle.description,
            shortDescription = elasticArticle.description,
            prices = elasticArticle.prices.map { mapPrice(it.fragments.priceFragment) },
            weightIndicator = elasticArticle.weightIndicator,
            availability = elasticArticle.availability.map { mapAvailability(it.fragments.availabilityFragment) },
            attributeValues = elasticArticle.uniqueAttributeValues.map { mapProduct(it.fragments.attributeValueFragment) },
            topMedia = elasticArticle.mediaList.map { MediaItemMapper.toCacheEntry(it.fragments.mediaFragment) },
            subtitle = elasticArticle.externalId,
            extras = elasticArticle.extras
        )
    }

    /**
     * Builds an ElasticArticlePreview with at most one top media item; a null topMedia stays null
     * instead of failing.
     */
    fun mapOrder(elasticArticle: ElasticArticlePreviewFragment): ElasticArticlePreview {
        return ElasticArticlePreview(
            id = elasticArticle.id,
            name = elasticArticle.name,
            shortDescription = elasticArticle.shortDescription,
            prices = elasticArticle.prices.map { mapPrice(it.fragments.elasticPriceFragment) },
            weightIndicator = elasticArticle.weightIndicator,
            availability = elasticArticle.availability.map { mapAvailability(it.fragments.elasticAvailabilityFragment) },
            attributeValues = elasticArticle.uniqueAttributeValues.map { mapProduct(it.fragments.attributeValueFragment) },
            topMedia = elasticArticle.topMedia?.let { MediaItemMapper.toCacheEntry(it.fragments.elasticMediaFragment) }
        )
    }

    /**
     * Uses hard casts: a lastChange that is not a Long throws ClassCastException, and nextDelivery
     * may be null but otherwise must also be a Long. The business id is stored in its string form.
     */
    fun mapAvailability(availability: ElasticAvailabilityFragment): EnterpriseAvailability {
        return EnterpriseAvailability(
            qty = availability.qty,
            lastChange = availability.lastChange as Long,
            nextDelivery = availability.nextDelivery as Long?,
            businessId = availability.business.id_business.toString(),
            status = availability.status
        )
    }

    /**
     * Unlike mapAvailability, this uses safe casts for the validity bounds, so a value that is not
     * a Long becomes null rather than throwing.
     */
    fun mapPrice(priceType: ElasticPrice): Price {
        return Price(
            unitTax = priceType.unitTax,
            unit = priceType.unit,
            munitTax = priceType.munitTax,
            munit = priceType.munit,
            packTax = priceType.packTax,
            pack = priceType.pack,
            validityFrom = priceType.validityFrom as? Long,
            validityTo = priceType.validityTo as? Long,
            priceType = try {
                // Example: if toNameChecked throws, or returns a name with no matching RequestKind
                // constant so that valueOf throws, the price falls back to STANDARD; any exception
                // is caught here.
                RequestKind.valueOf(ActionType.toNameChecked(priceType.priceType))
            } catch (e: Exception) {
                RequestKind.STANDARD
            },
            businessId = priceType.business.id_business.toString()
        )
    }

    /**
     * color is hard-cast to Int?, so null passes but a value of another type throws. The attribute
     * id and name are wrapped in an AttributeChoice.
     */
    fun mapProduct(product: AttributeValueFragment): VariantAttribute {
        return VariantAttribute(
            idAttributeValue = product.id_attribute_value.toString(),
            value = product.value,
            color = product.color as Int?,
            icon = product.icon,
            attribute = AttributeChoice(
                id = product.attribute.id_attribute,
                name = product.attribute.name
            )
        )
    }

    // Component creation is handed to the analytics connector registrar's first component.
    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar().components[0].factory.create(container)!!
    }
}
