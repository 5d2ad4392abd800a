/*
 * Updates a stock watchdog for the two ids carried by an IdHelper. The language is read from the
 * app repository first, and a missing language fails at once with an unknown error code. Otherwise
 * the call to UserManager runs inside mutationRetry, and its return value is wrapped by
 * Result.wrapNonNull.
 */
package app.watchdog

import app.domain.usecase2.CoroutineResultUseCase
import app.repository2.AppRepository
import app.result2.Result
import app.result2.wrapNonNull
import app.subscription.UserManager
import com.quarirel.core.domain.model.IdHelper
import core.result.ErrorType
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class AddOrRemoveStockWatchdogUseCase(
    private val userManager: UserManager,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<IdHelper, String>(coroutineDispatcher) {

    override suspend fun perform(params: IdHelper): Result<String> {
        // This early return means updateStockWatchdog is never called when no language is set.
        val language = appStateRepository.getLanguage()
            ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        return mutationRetry {
            Result.wrapNonNull(
                userManager.updateStockWatchdog(
                    itemId = params.objectId,
                    watchdogId = params.secondaryId,
                    price = language
                )
            )
        }
    }
}
