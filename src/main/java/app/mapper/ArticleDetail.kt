/*
 * Holds the full data for one article: prices, per-enterprise availability, variant attributes,
 * top media and extras. It reports its id as the article id through ArticleItem.
 */
package app.mapper

import app.media4.ElasticMedia
import article.ArticleItem

class ArticleDetail(
    val id: String,
    val name: String,
    var shortDescription: String,
    longDescription: String,
    val prices: List<Price>,
    val weightIndicator: Boolean,
    val availability: List<EnterpriseAvailability>,
    val attributeValues: List<VariantAttribute>,
    val topMedia: List<ElasticMedia>,
    val subtitle: String?,
    val extras: List<String>,
): ArticleItem {
    /**
     * Starts as an empty list and is mutable, so these prices can be filled in after construction
     * rather than passed to the constructor.
     */
    var cipPrices: List<Price> = listOf()
    override fun getArticleId(): String {
        return id
    }
}
