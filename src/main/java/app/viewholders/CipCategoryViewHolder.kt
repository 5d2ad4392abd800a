/*
 * A list row that shows a category's name, image and checkbox, and keeps the checkbox in sync with
 * an outside flow of checked ids. Each bind writes the category id into a state flow. The init
 * pipeline then switches to the checked-ids flow for that id and sets the checkbox, so a reused
 * holder follows whichever category it was last bound to. Checkbox clicks report the id and the
 * checkbox state through the callback.
 */
package app.viewholders

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.filter.CategoryKey
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import app.ui.holder.MultiRowBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CipCategoryViewHolder(
    private val binding: MultiRowBinding,
    private val onCheckedChange: (Int, Boolean) -> Unit,
    checkedIds: Flow<List<Int>>,
    private val scope: CoroutineScope
) :
    ItemViewHolder<CategoryKey>(binding.rootView) {
    /**
     * Null until the first bind, and no Int id equals null, so the checkbox starts unchecked.
     */
    private val selectedCategory: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * The collection runs in the given scope, not the holder's life, and stops only when that
     * scope is cancelled.
     */
    init {
        // The checkbox is checked while the bound category is among the checked ids
        selectedCategory.flatMapLatest { categoryId ->
            checkedIds.map { it.filter { id -> id == categoryId } }
        }.onEach { selected ->
            (binding.selectedIndicator as CheckBox).isChecked = selected.isNotEmpty()
        }.launchIn(scope)
    }

    override fun bind(item: CategoryKey?, position: Int, imageScaler: ImageBinder) {
        // A null item leaves the previous text, image and click listener in place.
        item?.let {
            // For example, label "Tools" at position 3 shows "Tools (3)".
            val name = "${it.category.label} (${it.position})"
            // A new id makes flatMapLatest drop the previous category's subscription. StateFlow
            // ignores an equal value, so rebinding the same id does not resubscribe.
            selectedCategory.value = it.category.entryId
            (binding.day as TextView).text = name
            (binding.selectedIndicator as CheckBox).setOnClickWithThrottle(scope) {
                // The checked state is read when the click is handled, not when bind runs.
                onCheckedChange(it.category.entryId, binding.selectedIndicator.isChecked)
            }
            imageScaler.bindImage(binding.openingTime as ImageView, it.category.media, null)
        }
    }

    companion object
}
