/*
 * Invoking it passes the captured article to the holder's add-to-cart callback.
 */
package app.article.holder

import app.mapper.ElasticArticlePreview

internal class DealSelectedAction(
    private val holder: ArticleViewHolder,
    private val deal: ElasticArticlePreview,
) : () -> Unit {
    override fun invoke() {
        holder.addToCartClicked(deal)
    }
}
