/*
 * Loads the filter section for one attribute and reports the outcome as a Resource. invoke first
 * emits a Unit into the view model's _onClick and then collects _onClick through transformLatest.
 * Each value runs GetFilterSectionUseCase with the parameters fixed at construction. On success it
 * writes the selected attributes, with refreshed deal counts, into _filteredSections and emits
 * Success; on failure it emits the errorFlow for the failure code. AttributeViewStateSink copies
 * every emitted Resource into the view model's sections.
 */
package app.category.filter

import app.api.graphql.AvailabilityStatus
import app.category.usecase2.GetFilterSectionUseCase
import app.result2.Result
import app.result3.Resource
import app.search.FilterAttributeValue
import core.result.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import providers.errorFlow

// Triggers a refresh, then on each refresh loads the filter section, updates the deal counts
// of the selected attributes and publishes the resulting view state.
internal class AttributeViewStateCollector(
    private val holder: VerticalAttributeCollectionViewModel,
    private val categoryId: Int,
    private val categoryKey: String?,
    private val attributeId: Int,
    private val keyword: String,
    private val otherAttributes: List<Int>,
    private val priceFrom: Double,
    private val priceTo: Double,
    private val availability: AvailabilityStatus?,
    private val selectedAttributes: ArrayList<FilterAttributeValue>?,
) {
    suspend operator fun invoke() {
        holder._onClick.emit(Unit)
        // transformLatest cancels a load still in progress when _onClick emits again, so only the
        // newest request can publish.
        val filterResults: kotlinx.coroutines.flow.Flow<Resource<kotlin.Unit>> = holder
            ._onClick
            .transformLatest<kotlin.Unit, Resource<kotlin.Unit>> { tokenEvent: Unit ->
                val result: Result<List<FilterAttributeValue>?> =
                    holder.getFilterSectionUseCase(
                        GetFilterSectionUseCase.GetFilterSectionUseCaseParams(
                            categoryId = categoryId,
                            categoryKey = categoryKey,
                            attributeId = attributeId,
                            keyword = keyword,
                            otherAttributes = otherAttributes,
                            priceFrom = priceFrom,
                            priceTo = priceTo,
                            availability = availability,
                        ))
                when (result) {
                    is Result.Failure -> emitAll(errorFlow(holder.translator, result.code))
                    is Result.Success -> {
                        // A Success carrying null is reported as ErrorType.UNKNOWN, and the early
                        // return leaves _filteredSections unchanged.
                        val filterAttrs = result.value ?: run { emitAll(errorFlow(holder.translator, ErrorType.UNKNOWN)); return@transformLatest }
                        // For example, with selected ids 5 and 7 and a result holding id 5 with
                        // dealCount 12, id 5 gets 12 and id 7 gets 0. If an id occurs more than
                        // once in the result, the first match wins. A null selection gives an
                        // empty list.
                        val updatedAttributes: List<FilterAttributeValue> = selectedAttributes?.map { item: FilterAttributeValue ->
                            item.copy(dealCount = filterAttrs.firstOrNull { it.attributeValueId == item.attributeValueId }?.dealCount ?: 0)
                        }?.sortedWith(FilterCountComparator<FilterAttributeValue>()) ?: emptyList()
                        // The list is written before Success is emitted, so it is already in place
                        // when sections turns to Success.
                        holder._filteredSections.value = updatedAttributes
                        emit(Resource.Success(Unit))
                    }
                }
            }
        // This call returns only when _onClick completes.
        filterResults.collect(AttributeViewStateSink(holder))
    }

    /**
     * Error resources from errorFlow are stored in sections as well, not only Success.
     */
    class AttributeViewStateSink(val viewModel: VerticalAttributeCollectionViewModel) : FlowCollector<Resource<kotlin.Unit>> {
        override suspend fun emit(value: Resource<kotlin.Unit>) {
            viewModel.sections.value = value
        }
    }

}
