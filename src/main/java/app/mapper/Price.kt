package app.mapper

import app.model4.RequestKind

/**
 * One price of an article at a business: the unit, measure-unit and pack prices with and without
 * tax, their validity and kind, as ProductMapper.mapPrice builds it from ElasticPriceFragment
 * (written from that call; no file held it).
 */
data class Price(
    val unitTax: Double,
    val unit: Double,
    val munitTax: Double,
    val munit: Double,
    val packTax: Double,
    val pack: Double,
    val validityFrom: Long?,
    val validityTo: Long?,
    val priceType: RequestKind,
    val businessId: String
)
