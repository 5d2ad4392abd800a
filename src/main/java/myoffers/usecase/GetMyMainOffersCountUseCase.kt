package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.media.model.PlaybackEntry
import app.paging2.PagingResult
import app.repository2.AppRepository
import app.result2.Result
import app.result2.wrapNonNull
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMyMainOffersCountUseCase(
    private val myOffersRepository: CartApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String, PagingResult<PlaybackEntry>>(coroutineDispatcher) {

    /**
     * The language is read once, outside the retry block, so every attempt sends the same value;
     * with none stored, no request is sent and an UNKNOWN failure is returned instead.
     */
    override suspend fun perform(parameters: String): Result<PagingResult<PlaybackEntry>> =
        appStateRepository.getLanguage()?.let { language ->
            queryRetry(3) {
                // The string parameter becomes entityId, and the language's string form is sent as
                // mediaId.
                Result.wrapNonNull(
                    myOffersRepository.copyAttributes(
                        entityId = parameters,
                        mediaId = language.toString(),
                    )
                )
            }
        } ?: Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
}
