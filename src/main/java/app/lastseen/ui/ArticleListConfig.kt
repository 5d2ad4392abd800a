/*
 * Holds the settings an article list screen is built from: view holder types, image binding, where
 * an item tap navigates, toolbar items, badge data and optional item callbacks; every property has
 * a default, so callers pass only what differs.
 */
package app.lastseen.ui

import app.article.holder.ArticleViewHolderType
import app.article.holder.ArticleVerticalViewHolderType
import app.badge.BadgeDrawable
import app.image.ImageBinder
import app.imageloader.FixedSizeImageLoader
import androidx.appcompat.app.AppCompatActivity
import app.navigation.Destination
import toolbar.ToolbarMenuItem

/**
 * toolbarMenuItems defaults to a mutable list but is exposed only as a read-only List.
 */
class ArticleListConfig(
    val collectionType: Int = 1,
    val viewHolderType: ArticleViewHolderType = ArticleViewHolderType.ARTICLE_VIEW_HOLDER,
    val verticalViewHolderType: ArticleVerticalViewHolderType = ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER,
    val imageScaler: ImageBinder = FixedSizeImageLoader(),
    val activityNavigation: Destination = Destination.ENTERPRISE_DEAL_DETAIL,
    val toolbarMenuItems: List<ToolbarMenuItem> = mutableListOf(),
    val itemsWithBadge: List<String> = emptyList(),
    val onItemAction: (suspend (HashMap<String, BadgeDrawable>, String) -> Unit)? = null,
    val itemActions: ((AppCompatActivity) -> (HashMap<String, () -> Unit>?))? = null,
    val toolbarBadgeCount: Int? = null,
)
