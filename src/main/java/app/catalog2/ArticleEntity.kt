/*
 * Models an article's unit, munit and pack amounts with their taxes and an optional validity
 * window, identified by articleId.
 */
package app.catalog2

import com.quarirel.core.domain.model.IEntityIdentifiable

class ArticleEntity(
    val unitTax: Double,
    val unit: Double,
    val munitTax: Double,
    val munit: Double,
    val packTax: Double,
    val pack: Double,
    val validityFrom: Long?,
    val validityTo: Long?,
    val articleId: String
) : IEntityIdentifiable<ArticleEntity> {

    var details: ProductDetails? = null

    /**
     * Compares all nine constructor values exactly, so a change in details alone is not seen as a
     * change.
     */
    override fun isSameEntity(other: ArticleEntity): Boolean =
        unitTax == other.unitTax
                && unit == other.unit
                && munitTax == other.munitTax
                && munit == other.munit
                && packTax == other.packTax
                && pack == other.pack
                && validityFrom == other.validityFrom
                && validityTo == other.validityTo
                && articleId == other.articleId

    /**
     * No change payload is produced, so callers always get null.
     */
    override fun getChangePayload(other: ArticleEntity): Any? = null

    override fun getId(): String = articleId
}
