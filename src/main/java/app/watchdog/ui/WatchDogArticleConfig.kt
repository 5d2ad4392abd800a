/*
 * Bundles the settings the watchdog article grid reads: holder type, image binder and tap
 * destination, plus optional toolbar items, badge keys, and search and menu hooks.
 */
package app.watchdog.ui

import app.article.holder.ArticleViewHolderType
import app.badge.BadgeDrawable
import app.image.ImageBinder
import app.imageloader.FixedSizeImageLoader
import androidx.appcompat.app.AppCompatActivity
import app.navigation.Destination
import toolbar.ToolbarMenuItem

/**
 * Every parameter has a default, and onSearch and menuProvider stay null unless they are passed.
 */
class WatchDogArticleConfig(
    val viewHolder: ArticleViewHolderType = ArticleViewHolderType.ARTICLE_VIEW_HOLDER,
    val imageScaler: ImageBinder = FixedSizeImageLoader(),
    val activityNavigation: Destination = Destination.ENTERPRISE_DEAL_DETAIL,
    val toolbarMenuItems: MutableList<ToolbarMenuItem> = mutableListOf(),
    val itemsWithBadge: List<String> = emptyList(),
    val onSearch: (suspend (HashMap<String, BadgeDrawable>, String?) -> Unit)? = null,
    val menuProvider: ((AppCompatActivity?) -> HashMap<String, (() -> Unit)>)? = null
)
