/*
 * Turns each device id the app repository emits into a category filter request, giving a flow of
 * Result<LayoutInsets>. The params give the category id and two flags, and the device id is the
 * only tag, so every new device id triggers a new request.
 */
package app.category.usecase

import api.BusinessApi
import app.domain.usecase2.FlowResultUseCase
import app.repository2.AppRepository
import app.search.LayoutInsets
import app.result2.Result
import app.result2.wrapNonNull
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCategoryMetadataByIdUseCase(
    private val categoryRepository: BusinessApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowResultUseCase<
        GetCategoryMetadataByIdUseCase.GetCategoryMetadataByIdParams,
        LayoutInsets>(coroutineDispatcher) {
    override fun performFlow(params: GetCategoryMetadataByIdParams): Flow<Result<LayoutInsets>> {
        // Flow map handles values one at a time, so a later device id waits until the request for
        // the previous one, retries included, has finished.
        return appStateRepository.observeDeviceId().map {
            queryRetry(3) {
                Result.wrapNonNull(
                    categoryRepository.setBusinessFilters(
                        categoryId = params.id,
                        tags = listOf(it),
                        online = params.subCategoriesCount,
                        open = params.personsCount
                    )
                )
            }
        }
    }

    /**
     * By default subCategoriesCount (true) is sent as online and personsCount (false) as open.
     */
    data class GetCategoryMetadataByIdParams(
        val id: Int,
        val subCategoriesCount: Boolean = true,
        val personsCount: Boolean = false
    )
}
