package app.category.usecase2

import app.bravarix.usecase.wrap
import app.business.util.BusinessUtils
import app.domain.usecase2.CoroutineResultUseCase
import app.paging2.ApiRepository
import app.repository2.AppRepository
import app.result2.Result
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import media.model.MediaListItem

class GetBannersCountByIdUseCase(
    private val dataClient: ApiRepository,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int>(coroutineDispatcher) {
    override suspend fun perform(parameters: Int): Result<MediaListItem> {
        return execute(parameters)
    }

    suspend fun execute(categoryId: Int): Result<MediaListItem> {
        // With no language set, no request is sent and an UNKNOWN failure is returned instead.
        return appStateRepository.getLanguage()?.let { language ->
            queryRetry(retries = 3) {
                // The single language goes in as a list through BusinessUtils.toList, and the call
                // runs under queryRetry with retries = 3.
                Result.wrap(
                    dataClient.loadOrderDetails(
                        categoryId = categoryId,
                        languages = BusinessUtils.toList(language)
                    )
                )
            }
        } ?: Result.Failure<MediaListItem>(errorType = ErrorType.ErrorCode.UNKNOWN, null)
    }
}
