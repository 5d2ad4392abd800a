/*
 * Loads the filter attribute values for one filter section by picking one of two repository
 * queries. perform reads the app state, requires a String selection in its group, and then calls
 * either the id-based fetch or the key-based search, each retried through queryRetry(3) and
 * wrapped by Result.wrapNonNull. A missing app state, a missing selection, or a request with
 * neither an id nor a usable key throws an exception instead of returning a failed result.
 */
package app.category.usecase2

import api.BusinessRepository
import app.api.graphql.AvailabilityStatus
import app.domain.usecase2.CoroutineResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import app.search.FilterAttributeValue
import app.result2.wrapNonNull
import core.result.queryRetry
import providers.PriceUnitMapper
import kotlinx.coroutines.CoroutineDispatcher

class GetFilterSectionUseCase constructor(
    private val filterRepository: BusinessRepository,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<GetFilterSectionUseCase.GetFilterSectionUseCaseParams, List<FilterAttributeValue>>(
    coroutineDispatcher
) {
    /**
     * A categoryId of -1 means there is no id, and then categoryKey must hold a non-blank key.
     */
    data class GetFilterSectionUseCaseParams(
        val categoryId: Int,
        val categoryKey: String?,
        val attributeId: Int,
        val keyword: String,
        val otherAttributes: List<Int>,
        val priceFrom: Double,
        val priceTo: Double,
        val availability: AvailabilityStatus?
    )

    override suspend fun perform(params: GetFilterSectionUseCaseParams): Result<List<FilterAttributeValue>> {
        val appState = appStateRepository.getAppState() ?: throw Exception("App state not set")
        /**
         * The safe cast yields null when p is null or not a String, and the elvis below then
         * throws "NotSelectedBusiness".
         */
        return (appState.group?.p as? String)?.let { selectedBusinessId ->
            if (params.categoryId != -1) {
                // Both branches compute the price unit from the app state's quantity and priceType
                // and pass the selection as the single filter.
                queryRetry(3) {
                    Result.wrapNonNull(
                        filterRepository.fetchFilteredBusinesses(
                            id = params.categoryId,
                            limit = params.attributeId,
                            priceUnit = PriceUnitMapper.toPriceUnit(appState.quantity, appState.priceType),
                            lat = params.priceFrom,
                            lng = params.priceTo,
                            filters = listOf(selectedBusinessId),
                            categoryId = params.otherAttributes,
                            search = params.keyword,
                            availability = params.availability
                        )
                    )
                }
            } else {
                // Once this check passes, the compiler treats categoryKey as non-null, so it can
                // be passed as the search argument below.
                if (params.categoryKey.isNullOrBlank()) {
                    throw Exception("No category ID or key given")
                }
                queryRetry(3) {
                    Result.wrapNonNull(
                        filterRepository.fetchSearchedBusinesses(
                            search = params.categoryKey,
                            limit = params.attributeId,
                            priceUnit = PriceUnitMapper.toPriceUnit(appState.quantity, appState.priceType),
                            lat = params.priceFrom,
                            lng = params.priceTo,
                            filters = listOf(selectedBusinessId),
                            search2 = params.otherAttributes,
                            search1 = params.keyword,
                            availability = params.availability
                        )
                    )
                }
            }
        } ?: throw Exception("NotSelectedBusiness")
    }


}
