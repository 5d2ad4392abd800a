package app.category.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.badge.BadgeDrawable
import app.category.viewholder.CategoryViewHolderType
import app.imageloader.AspectRatioImageLoader
import androidx.appcompat.app.AppCompatActivity
import category.FilterCategoryEnum
import category.ShowMoreEnum
import toolbar.ToolbarMenuItem
import searchresult.ViewHolderType

/**
 * Defaults give a vertical list with back button, filter and badges shown and search off. An empty
 * titleTranslate sets no count text, and a null itemDecorators adds no decorators in
 * CategoryFragment. The last six, which SimpleCategoryActivity reads, were missing: written from it.
 */
public class CategoryConfig(
  public val toolbarMenuItems: ArrayList<ToolbarMenuItem> = ArrayList(),
  public val itemsWithBadge: List<String> = emptyList(),
  public val onSearchQuery: (suspend (HashMap<String, BadgeDrawable>, String) -> Unit)? = null,
  public val viewHolderProvider: ((AppCompatActivity) -> HashMap<String, () -> Unit>)? = null,
  public val categoryViewHolderType: CategoryViewHolderType = CategoryViewHolderType.CATEGORY_VERTICAL_VIEW_HOLDER,
  public val searchResultViewHolderType: ViewHolderType = ViewHolderType.SEARCH_RESULT_VIEW_HOLDER,
  public val titleTranslate: String = "",
  public val toolbarTitleTranslate: String = "",
  public val showBackButton: Boolean = true,
  public val showSearch: Boolean = false,
  public val enableSearch: Boolean = false,
  public val showHeader: Boolean = false,
  public val isOpenable: Boolean = true,
  public val showFilter: Boolean = true,
  public val buttonFastOpenTitle: String = "t_show_products",
  public val showProductButtonType: Int = 1,
  public val showBadge: Boolean = true,
  public val itemDecorators: ((Context) -> ArrayList<RecyclerView.ItemDecoration>)? = null,
  public val imageScaler: AspectRatioImageLoader = AspectRatioImageLoader(),
  public val subtitle: String? = null,
  public val collectionType: Int = 1,
  public val filterCategory: FilterCategoryEnum = FilterCategoryEnum.ALL_FILTERS,
  public val showMoreProducts: ShowMoreEnum = ShowMoreEnum.ENABLED,
  public val openMetadata: Boolean = true,
  public val showQrButton: Boolean = false,
  public val showFloatingActionButton: Boolean = true,
  public val hasLoader: Boolean = true,
)
