package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import app.solvibex.SharedCart
import app.result2.wrapNonNull
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * @param sharedCartRepository Obtains the shared cart by passing it ID.
 * @param appStateRepository Provides the language of the app.
 * @return Failure with [ErrorType.ErrorCode.UNKNOWN] if no language is set.
 */
class GetCartDetailUseCase(
    private val sharedCartRepository: AccountApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<String, SharedCart>(coroutineDispatcher) {

    override suspend fun perform(params: String): Result<SharedCart> {
        // The language is read before any request. When none is set, the use case fails with
        // UNKNOWN and the repository is never called.
        val language = appStateRepository.getLanguage()
            ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)

        // The repository result is wrapped by Result.wrapNonNull inside the block, so
        // queryRetry(3) works on a Result.
        return queryRetry(3) {
            Result.wrapNonNull(
                sharedCartRepository.login(
                    params,
                    language,
                )
            )
        }
    }

}
