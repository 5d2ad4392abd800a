/*
 * Keeps a filter screen's selected price range and matching item count in step with the
 * repository's filter counts. The first coroutine pushes the PRICE entry's min and max into
 * viewModel.selectedPriceRange through a chain of wrapping collectors. The second watches that
 * range and, for each range and each filter-count list, asks the use case for an item count and
 * writes it to filterCount. It sets filterEnabled to true before each count request and back to
 * false on each result.
 */
package app.filter2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import app.result2.Result
import app.category.usecase.GetCategoryItemCountUseCase
import app.api.graphql.AvailabilityStatus
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class FilterRangeSubscription(
    private val viewModel: FilterViewModel,
    private val categoryId: Int,
    private val minPrice: String?,
    private val maxPrice: String,
    private val filterRange: AvailabilityStatus?
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun subscribe(scope: CoroutineScope) {
        scope.launch {
            // Each list passes through the collectors from outermost to innermost: PRICE entries
            // are kept, empty lists are dropped, the first entry is taken and turned into a (min,
            // max) pair. Without NonEmptyListFilter, first() would throw whenever no PRICE entry
            // exists.
            viewModel.filterRepository.observeFilterCounts()
                .collect(
                    PriceFilterMapper(
                        NonEmptyListFilter(
                            FirstFilterCountMapper(
                                FilterCountToRangeMapper(
                                    upstream = object :
                                        FlowCollector<Pair<Double, Double>> {
                                        override suspend fun emit(value: Pair<Double, Double>) {
                                            viewModel.selectedPriceRange.emit(value)
                                        }
                                    })
                            )
                        )
                    )
                )
        }

        scope.launch {
            // If ranges arrive faster than they are handled, conflate keeps only the newest one.
            // flatMapLatest cancels the running count request whenever a newer range or
            // filter-count list arrives.
            viewModel.selectedPriceRange.filterNotNull().conflate()
                .flatMapLatest { priceRange ->
                    viewModel.filterRepository.observeFilterCounts()
                        .flatMapLatest { filterCounts ->
                            viewModel.filterEnabled.value = true
                            // The price bounds come from the selected pair, while the
                            // constructor's minPrice and maxPrice fill categoryKey and keyword.
                            viewModel.getCategoryItemCountUseCase(
                                GetCategoryItemCountUseCase.GetCategoryItemCountUseCaseParams(
                                    categoryId = categoryId,
                                    categoryKey = minPrice,
                                    priceFrom = priceRange.first,
                                    priceTo = priceRange.second,
                                    keyword = maxPrice,
                                    attributes = filterCounts.filter { it.label != "PRICE" }.map {
                                        // Every current filter count but the PRICE one, which
                                        // goes as the range.
                                        it.categoryId
                                    },
                                    availability = filterRange
                                )
                            )
                        }
                }.collect(object :
                    FlowCollector<Result<Int?>> {
                    override suspend fun emit(value: Result<Int?>) {
                        // Every result, failure included, clears the flag set before the request.
                        viewModel.filterEnabled.value = false
                        when (value) {
                            is Result.Failure -> {
                                // -1 stands for a count that could not be loaded.
                                viewModel.filterCount.value =
                                    -1
                            }

                            is Result.Success -> {
                                viewModel.filterCount.value =
                                    value.value
                            }
                        }
                    }
                })
        }
    }
}
