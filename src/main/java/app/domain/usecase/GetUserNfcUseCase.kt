package app.domain.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.paging2.ApiRepository
import app.result2.Result
import app.result2.wrapNonNull
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case that loads the user's NFC code from the data client and wraps it
 * in a [Result].
 */
class GetUserNfcUseCase(
    private val dataClient: ApiRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, String>(coroutineDispatcher) {

    override suspend fun perform(input: Unit): Result<String> {
        // The load and the wrapNonNull call run inside queryRetry with times = 3, so each attempt
        // reloads the token.
        return queryRetry(times = 3) {
            Result.wrapNonNull(dataClient.loadSessionToken())
        }
    }
}
