/*
 * Builds a filter or search request for the selected business and returns the repository's
 * GeoBounds as a Result. perform first reads the app state, which must hold a group whose p is a
 * String. It then calls saveFilter when a category ID is given, or saveSearch keyed by category
 * key otherwise. Both branches take the price unit from the state's quantity and price type and
 * send the business name as a one-element list. Each call runs through queryRetry with a count of
 * 3.
 */
package app.category.usecase2

import api.BusinessRepository
import app.api.graphql.AvailabilityStatus
import app.domain.usecase2.CoroutineResultUseCase
import app.repository2.AppRepository
import app.result2.wrapNonNull
import app.result2.Result
import app.search.GeoBounds
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import providers.PriceUnitMapper

class GetFilterUseCase(
    private val filterRepository: BusinessRepository,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<GetFilterUseCase.GetFilterUseCaseParams, GeoBounds>(coroutineDispatcher) {

    /**
     * Either categoryId or a non-blank categoryKey must identify the category; keyword and
     * availability are forwarded unchanged to whichever repository call runs.
     */
    data class GetFilterUseCaseParams(
        val categoryId: Int,
        val categoryKey: String?,
        val keyword: String,
        val availability: AvailabilityStatus?
    )

    override suspend fun perform(params: GetFilterUseCaseParams): Result<GeoBounds> {
        /**
         * A missing state or group, or a p that is not a String, each throw an Exception here
         * instead of returning a Result.Failure.
         */
        val state = appStateRepository.getAppState() ?: throw Exception("App state not set")
        val business = state.group ?: throw Exception("NotSelectedBusiness")
        val businessName = business.p as? String ?: throw Exception("NotSelectedBusiness")

        // A category ID of -1 means the filter is looked up by category key instead
        return if (params.categoryId != -1) {
            queryRetry(3) {
                Result.wrapNonNull(
                    filterRepository
                        .saveFilter(
                            categoryId = params.categoryId,
                            priceUnit =
                                PriceUnitMapper.toPriceUnit(
                                    state.quantity,
                                    state.priceType
                                ),
                            businesses = listOf(businessName),
                            query = params.keyword,
                            availability = params.availability
                        )
                )
            }
        } else {
            val categoryKey = params.categoryKey
            // When categoryId is -1, a key that is null, empty or whitespace-only such as "  "
            // throws, because the key is then the only category identifier left.
            if (categoryKey.isNullOrBlank()) {
                throw Exception("No category ID or key given")
            }
            queryRetry(3) {
                Result.wrapNonNull(
                    filterRepository
                        .saveSearch(
                            categoryKey,
                            priceUnit = PriceUnitMapper.toPriceUnit(
                                state.quantity,
                                state.priceType
                            ),
                            businesses = listOf(businessName),
                            query = params.keyword,
                            availability = params.availability
                        )
                )
            }
        }
    }
}
