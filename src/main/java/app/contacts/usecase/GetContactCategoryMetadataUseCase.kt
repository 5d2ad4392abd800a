/*
 * Turns each emitted list of business IDs into LayoutInsets for a category, picking the backend
 * call by which identifier is set. A categoryId other than -1 takes precedence over categoryKey.
 * If neither is usable, the mapping throws.
 */
package app.contacts.usecase

import api.BusinessApi
import app.bravarix.usecase.nullThrows
import app.domain.usecase2.FlowResultUseCase
import app.result2.Result
import app.search.LayoutInsets
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetContactCategoryMetadataUseCase(
    private val categoryRepository: BusinessApi,
    dispatcher: CoroutineDispatcher
) : FlowResultUseCase<GetContactCategoryMetadataUseCase.GetContactCategoryMetadataUseCaseParams, LayoutInsets>(dispatcher) {

    class GetContactCategoryMetadataUseCaseParams(
        val categoryId: Int,
        val categoryKey: String?,
        val businessIds: Flow<List<String>>
    )

    override fun performFlow(params: GetContactCategoryMetadataUseCaseParams) =
        params.businessIds.map { list ->
            if (params.categoryId != -1) {
                // The repository call goes through Result.nullThrows and runs inside queryRetry
                // with a count of 3. The same wrapping is used on the key path below.
                queryRetry(3) {
                    Result.nullThrows(
                        categoryRepository.setBusinessFilters(
                            params.categoryId,
                            list,
                            false,
                            true
                        )
                    )
                }
            } else {
                // Here -1 marks an absent ID, so the key is used instead; categoryId -1 with key
                // "x" calls updateFavourites("x", list). The exception is thrown inside map, so it
                // reaches the collector when the first ID list arrives, not when the flow is
                // built.
                if (params.categoryKey != null) {
                    queryRetry(3) {
                        Result.nullThrows(
                            categoryRepository.updateFavourites(
                                params.categoryKey,
                                list
                            )
                        )
                    }
                } else throw Exception("No category ID or key given")
            }
        }

}
