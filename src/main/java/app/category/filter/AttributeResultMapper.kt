/*
 * Collects price pairs and, for each one, fetches a filter section through the view model's use
 * case. It then passes a Result to the upstream collector. On success, the fetched deal counts are
 * laid over the known attribute list, which is sorted by count, highest first. A failure or a null
 * value list gives Result.Empty.
 */
package app.category.filter

import app.api.graphql.AvailabilityStatus
import app.category.usecase2.GetFilterSectionUseCase.GetFilterSectionUseCaseParams
import app.result.Result
import app.search.FilterAttributeValue
import kotlinx.coroutines.flow.FlowCollector

class AttributeResultMapper<T>(
    private val upstream: FlowCollector<Result<List<FilterAttributeValue>>>,
    private val viewModel: FilterStateViewModel,
    private val categoryId: Int,
    private val attributeName: String,
    private val sortOrder: Int,
    private val searchQuery: String,
    private val counts: List<Int>,
    private val filterArgs: AvailabilityStatus?,
    private val attributes: List<FilterAttributeValue>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The constructor values fill the params field by field. The emitted value must be a Pair
        // of Doubles, or reading its parts fails with ClassCastException.
        val sectionParams = GetFilterSectionUseCaseParams(
                        categoryId = categoryId,
                        categoryKey = attributeName,
                        attributeId = sortOrder,
                        keyword = searchQuery,
                        otherAttributes = counts,
                        priceFrom = (value as Pair<Double, Double>).first,
                        priceTo = value.second,
                        availability = filterArgs
                    )
        // Suspends until the use case returns, so a slow fetch holds up the next emission.
        val result = viewModel.getFilterSectionUseCase(sectionParams)
        val mappedResult = when (result) {
            is app.result2.Result.Failure -> Result.Empty()
            is app.result2.Result.Success -> {
                // The success payload is cast without a check. A null payload falls through to
                // Result.Empty below.
                val rawValues = (result.value as List<FilterAttributeValue>?)
                if (rawValues != null) {
                    // Each attribute takes the deal count of its fetched value, or 0 when none matches.
                    val displayed = attributes.map { a ->
                        a.copy(
                            dealCount = rawValues.firstOrNull { it.attributeValueId == a.attributeValueId }
                                ?.dealCount ?: 0
                        )
                    }.sortedByDescending { it.dealCount }
                    // Example: attributes with ids 1 and 2, and fetched values holding only id 2
                    // with dealCount 5. This gives id 2 with count 5, then id 1 with count 0.
                    Result.Data(displayed)
                } else {
                    Result.Empty()
                }
            }
        }
        // Emits exactly one Result for each incoming price pair.
        upstream.emit(mappedResult)
    }
}
