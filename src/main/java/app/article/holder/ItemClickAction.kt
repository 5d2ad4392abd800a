/*
 * Wraps a holder and an article as a no-argument callback that forwards to `onClicked`.
 */
package app.article.holder

import app.mapper.ElasticArticlePreview

class ItemClickAction(val viewHolder: ArticleVerticalViewHolderV2, val article: ElasticArticlePreview): () -> Unit {
    override fun invoke(): Unit =
        viewHolder.onClicked(article)
}
