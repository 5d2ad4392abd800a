/*
 * Builds the section list shown for a category's filter values and writes each result into
 * viewModel.sections. Each _onClick emission restarts watching of the repository's filter counts.
 * Each counts emission records the selected ids, splits out counts that no checked attribute
 * matches, and runs AttributeResultMapper over the price range flow. flatMapLatest cancels the
 * older inner flow whenever a newer click or counts list arrives.
 */
package app.category.filter

import app.api.graphql.AvailabilityStatus
import app.result.Result
import app.search.FilterAttributeValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapLatest

class InlineFilterValuesJob(
    private val viewModel: FilterStateViewModel,
    private val attributes: List<FilterAttributeValue>,
    private val priceRange: Flow<Pair<Double, Double>>,
    private val categoryId: Int,
    private val searchQuery: String,
    private val maxResults: Int,
    private val languageCode: String,
    private val availability: AvailabilityStatus?,
) {

    suspend fun getFilterValues() {
        // This emit runs before the collection below starts. Whether it reaches that collector
        // depends on how _onClick buffers or replays.
        viewModel._onClick.emit(Unit)

        viewModel._onClick
            .flatMapLatest {
                viewModel.filterRepository.observeFilterCounts()
                    .flatMapLatest { counts ->
                        viewModel.selectedSections.value = counts.map { it.categoryId }
                        // A set gives quick membership checks for the attribute filter below.
                        val selectedIds = counts.mapTo(mutableSetOf<Int>()) { it.categoryId }
                        // Example: count ids 3 and 7 with one attribute whose id is 3. Then
                        // checked holds that attribute, and uncheckedIds is [7].
                        val checked = attributes.filter { it.attributeValueId in selectedIds }
                        // Counts that no checked attribute refers to.
                        val unchecked = counts.filterNot { c ->
                            checked.any { it.attributeValueId == c.categoryId }
                        }
                        val uncheckedIds = unchecked.map { it.categoryId }
                        // Maps every price range emission to the fetched filter section.
                        object : Flow<Result<List<FilterAttributeValue>>> {
                            override suspend fun collect(collector: FlowCollector<Result<List<FilterAttributeValue>>>) {
                                // conflate drops price ranges that arrive while a fetch is
                                // running. Only the newest one is fetched next.
                                priceRange.conflate().collect(
                                    AttributeResultMapper<Pair<Double, Double>>(
                                        collector,
                                        viewModel,
                                        categoryId,
                                        searchQuery,
                                        maxResults,
                                        languageCode,
                                        uncheckedIds,
                                        availability,
                                        attributes
                                    )
                                )
                            }
                        }
                    }
            }
            .collect { viewModel.sections.value = it }
    }
}
