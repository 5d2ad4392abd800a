/*
 * Keeps categoryIdsState in step with filterItems. Each emitted list is reduced to the first
 * related item per entry whose key matches config.categoriesKey, and entries without one are
 * dropped. Those items are merged by entryId with a count, sorted with CategoryComparator and
 * published.
 */
package app.cip.categories

import androidx.lifecycle.viewModelScope
import app.filter.CategoryKey as CategoryItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun CipViewModel.subscribeToCategories() {
  viewModelScope.launch {
    filterItems
      .map { list ->
        val categories = list.mapNotNull { metaData ->
          metaData.details?.relatedItems
            ?.find { it.key == config.categoriesKey }
        }.toList()

        // One entry per category id, together with how often that id occurs
        val res = ArrayList<CategoryItem>()
        for (category in categories) {
          // The first occurrence wins and keeps its position, so entry ids a, b, a give a with
          // count 2, then b with count 1.
          if (res.find { it.category.entryId == category.entryId } == null) {
            res.add(CategoryItem(category, categories.count { it.entryId == category.entryId }))
          }
        }
        res.toList()
      }
      .collect { res ->
        categoryIdsState.value = res.sortedWith(CategoryComparator())
      }
  }
}
