/*
 * Bundles the setup for a category screen. The caller supplies the toolbar items, category keys, a
 * suspend search callback and a per-activity actions map. Every other field holds a fixed value
 * that is the same for each instance.
 */
package app.category.underCategory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cart.ui.CartViewModelProvider
import app.cart.ui.CategoryFragmentFactory
import app.badge.BadgeDrawable
import com.quarirel.core.domain.model.IEntityIdentifiable
import searchresult.ViewHolderType
import toolbar.ToolbarMenuItem
import androidx.appcompat.app.AppCompatActivity as ListItem
import app.category.mapping.UnderCategoryViewModel

class CategoryScreenState(
    val items: ArrayList<ToolbarMenuItem>,
    val categoryKeys: List<String>,
    val onSearch: suspend (sorts: HashMap<String, BadgeDrawable>, keyword: String) -> Unit,
    val actionsProvider: (item: ListItem) -> HashMap<String, () -> Unit>
) {
    val viewHolderType: ViewHolderType = ViewHolderType.SEARCH_RESULT_VIEW_HOLDER
    val showFilter: Boolean = true
    val showSorting: Boolean = true
    val showSearchBar: Boolean = true
    val collapsed: Boolean = false
    val expanded: Boolean = false
    val keyName: String = "categories"
    val fragmentFactory: (arguments: Bundle) -> Fragment = CategoryFragmentFactory
    /**
     * ListItem is an alias for AppCompatActivity, so this factory and the actions provider both
     * take the host activity. CategoryFragmentFactory and CartViewModelProvider are assigned
     * directly as function values.
     */
    val createViewHolder: (item: ListItem, factory: ViewModelProvider.Factory) -> UnderCategoryViewModel<out IEntityIdentifiable<*>, *> =
        CartViewModelProvider
}
