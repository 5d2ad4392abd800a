/*
 * Holds the display options for an article grid, each with a default so a caller sets only what
 * differs. FavoritesArticleGridFragment reads the view holder type and image loader from it.
 */
package app.favorites2

import app.badge.BadgeDrawable
import app.article.holder.ArticleViewHolderType
import app.imageloader.FixedSizeImageLoader
import androidx.appcompat.app.AppCompatActivity
import toolbar.ToolbarMenuItem

/**
 * The two callbacks default to null, so anything reading them must treat them as optional.
 * onMenuAction maps string keys to actions and receives an activity that may be null.
 */
class ArticleGridConfig(
    val viewHolderType: ArticleViewHolderType = ArticleViewHolderType.ARTICLE_VIEW_HOLDER,
    val imageScaler: FixedSizeImageLoader = FixedSizeImageLoader(),
    val isCompact: Boolean = false,
    val toolbarMenuItems: List<ToolbarMenuItem> = mutableListOf(),
    val itemsWithBadge: List<String> = emptyList(),
    val onToolbarAction: (suspend (HashMap<String, BadgeDrawable>, String) -> Unit)? = null,
    val onMenuAction: ((AppCompatActivity?) -> HashMap<String, () -> Unit>)? = null,
)
