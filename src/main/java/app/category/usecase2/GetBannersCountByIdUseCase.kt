/*
 * Fetches one MediaListItem for a category ID in the app's current language, with perform
 * delegating straight to execute. When getLanguage returns null, no request is made and a Failure
 * with UNKNOWN and no cause is returned. Otherwise loadOrderDetails runs inside queryRetry, and
 * wrapNonNull turns its response into a Result.
 */
package app.category.usecase2

import app.result2.wrapNonNull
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
) : CoroutineResultUseCase<Int, MediaListItem>(coroutineDispatcher) {
    override suspend fun perform(parameters: Int): Result<MediaListItem> {
        return execute(parameters)
    }

    suspend fun execute(categoryId: Int): Result<MediaListItem> {
        // The category ID is sent as eshopId.
        return appStateRepository.getLanguage()?.let { language ->
            queryRetry(times = 3) {
                // The single language goes in as a one-item list, and the call
                // runs under queryRetry with retries = 3.
                Result.wrapNonNull(
                    dataClient.loadOrderDetails(
                        eshopId = categoryId,
                        discountPresenterArguments = listOf(language)
                    )
                )
            }
        } ?: Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
    }
}
