package app.catalog2

import com.quarirel.core.domain.model.IEntityIdentifiable

class ArticleEntity(
    val priceMin: Double,
    val priceMax: Double,
    val weight: Double,
    val width: Double,
    val height: Double,
    val depth: Double,
    val categoryId: Long?,
    val brandId: Long?,
    val idArticle: String
) : IEntityIdentifiable<ArticleEntity> {

    var details: ProductDetails? = null

    /**
     * details is left out of the comparison, so articles that differ only in loaded details count
     * as the same. Doubles compare with ==, so NaN never matches.
     */
    override fun isSameAs(other: ArticleEntity): Boolean =
        priceMin == other.priceMin
                && priceMax == other.priceMax
                && weight == other.weight
                && width == other.width
                && height == other.height
                && depth == other.depth
                && categoryId == other.categoryId
                && brandId == other.brandId
                && idArticle == other.idArticle

    /**
     * Always null here, because identity comes from getId.
     */
    override fun getIdentifierValue(other: ArticleEntity): String? = null

    override fun getId(): String = idArticle
}
