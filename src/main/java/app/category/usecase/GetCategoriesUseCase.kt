package app.category.usecase

import androidx.paging.PagingData
import app.search.MediaEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface GetCategoriesUseCase {

    /**
     * Both fields are nullable. Nothing here requires either one to be set.
     */
    data class GetCategoriesUseCaseParams(
            val categoryId: Int?,
            val categoryKey: String?
    )

    /**
     * Execute the use case.
     *
     * @param params the parameters required to execute the use case
     */
    suspend fun execute(
            params: GetCategoriesUseCaseParams,
            scope: CoroutineScope
    ): Flow<PagingData<MediaEntry>>
}
