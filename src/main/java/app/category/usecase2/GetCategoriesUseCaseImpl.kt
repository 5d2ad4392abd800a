/*
 * Builds a paged stream of media entries for a category. perform watches the device id from the
 * app repository and, for each emitted id, builds a new pager over a CategoryDataSource that
 * carries that id as its only label. execute returns whatever the inherited invoke produces, so
 * callers reach the pager through the base class. The coroutine scope passed in goes through
 * unchanged to each data source.
 */
package app.category.usecase2

import api.BusinessApi
import app.category.usecase.GetCategoriesUseCase
import app.category.usecase.GetCategoriesUseCase.GetCategoriesUseCaseParams
import app.domain.usecase2.PagingUseCase
import app.repository2.AppRepository
import app.search.MediaEntry
import category.data.CategoryDataSource
import androidx.paging.PagingData
import app.paging.createPagerWithDefaults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class GetCategoriesUseCaseImpl(
    private val categoryRepository: BusinessApi,
    private val appStateRepository: AppRepository,
    dispatcher: CoroutineDispatcher,
) : PagingUseCase<GetCategoriesUseCaseParams, MediaEntry>(dispatcher), GetCategoriesUseCase {
    override suspend fun perform(
        params: GetCategoriesUseCaseParams,
        scope: CoroutineScope
    ): Flow<PagingData<MediaEntry>> {
        // flatMapLatest cancels the pager built for the previous id when a new one arrives, so
        // pages tied to an old id stop being emitted.
        return appStateRepository.observeDeviceId().flatMapLatest { selectedBusinessId ->
            createPagerWithDefaults {
                // Each call of this factory builds a fresh data source; categoryId and categoryKey
                // come from params as given.
                CategoryDataSource(
                    categoryId = params.categoryId,
                    categoryKey = params.categoryKey,
                    labels = listOf(selectedBusinessId),
                    categoryRepository = categoryRepository,
                    scope = scope
                )
            }
        }
    }

    override suspend fun execute(
        params: GetCategoriesUseCaseParams,
        scope: CoroutineScope
    ): Flow<PagingData<MediaEntry>> {
        // Goes through invoke on PagingUseCase rather than calling perform directly.
        return invoke(params, scope)
    }


}
