/*
 * Passes an IdHelper's object and secondary ids to UserManager.updateWatchdog and returns that
 * call's result as the use case result.
 */
package app.watchdog

import app.domain.usecase2.CoroutineResultUseCase
import app.subscription.UserManager
import com.quarirel.core.domain.model.IdHelper
import kotlinx.coroutines.CoroutineDispatcher

class GetWatchdogUseCase(
    private val userManager: UserManager,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<IdHelper, String?>(
    coroutineDispatcher
) {
    /**
     * Unlike the stock watchdog use case, there is no language check and no mutationRetry here.
     */
    override suspend fun perform(params: IdHelper) =
        userManager.updateWatchdog(params.objectId, params.secondaryId)
}
