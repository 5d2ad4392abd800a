/*
 * Recomputes the fragment's summary and selected ids on every emission of the repository's filter
 * counts, and returns only when that flow ends.
 */
package app.category.filter

import app.search.FilterAttributeValue
import kotlinx.coroutines.flow.collect

internal suspend fun initFilterCounts(
    viewModel: VerticalAttributeViewModel,
    filters : List<FilterAttributeValue>?
) {
    viewModel.filterRepository.observeFilterCounts().collect {
        // values of this group that appear in the current counts
        val minus = filters?.filter { filter ->
            it.any { count ->
                count.categoryId == filter.attributeValueId
            }
        }
        // Keeps the counts that match none of this group's values; when the group list is null,
        // every count is kept.
        val remaining = it.filter{ filter ->
            minus?.none { item -> item.attributeValueId == filter.categoryId } ?: true
        }
        viewModel.selectedAttributeIds = remaining.map { it.categoryId }
        if (!minus.isNullOrEmpty()) {
            // For example, three matches A, B and C give "A, +2", and one match gives "A".
            viewModel.attributeSummary.value = if (minus.size > 1) {
                "${minus.first().value}, +${minus.size - 1}"
            } else if (minus.size == 1) {
                minus.first().value
            } else {
                ""
            }
        } else {
            // A null or empty match list clears the summary.
            viewModel.attributeSummary.value = ""
        }
    }
}
