/*
 * Callable that handles a chosen auto-suggest entry by launching autoSuggestItemClicked in the
 * view model's scope, passing the entry and the view model itself.
 */
package app.category.underCategory

import androidx.lifecycle.viewModelScope
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.launch
import app.search.EntityKey
import app.category.mapping.autoSuggestItemClicked

class SearchSubmitAction(val activity: MakroUnderCategoryActivity) : (EntityKey) -> Unit {
    override fun invoke(entityKey: EntityKey) {
        with(activity.viewModel) {
            viewModelScope.launch {
                autoSuggestItemClicked(entityKey, this@with)
            }
        }
    }
}
