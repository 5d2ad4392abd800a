/*
 * Holds per-screen choices for article lists: row styles, image binder and detail destination.
 * Each has a default, so callers override only what differs.
 */
package app.article.collection

import app.article.holder.ArticleViewHolderType
import app.article.holder.ArticleVerticalViewHolderType
import app.image.ImageBinder
import app.imageloader.FixedSizeImageLoader
import app.navigation.Destination

class ArticleViewConfig(
    val viewHolderType: ArticleViewHolderType = ArticleViewHolderType.ARTICLE_VIEW_HOLDER,
    val verticalViewHolderType: ArticleVerticalViewHolderType = ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER,
    val imageScaler: ImageBinder = FixedSizeImageLoader(),
    val detailType: Destination = Destination.ENTERPRISE_DEAL_DETAIL,
)
