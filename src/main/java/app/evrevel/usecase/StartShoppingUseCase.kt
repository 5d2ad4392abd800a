/*
 * Sends a cart id with the current time in milliseconds to updateLastSeen inside mutationRetry and
 * returns its Boolean result, typed with CartShoppingError as the error.
 */
package app.evrevel.usecase

import account.api.AccountApi
import core.result.mutationRetry
import cart.CartShoppingError
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Calendar

class StartShoppingUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<String, Boolean, CartShoppingError>(coroutineDispatcher) {

    override suspend fun perform(params: String) = mutationRetry {
        // The time is read inside the block, so if mutationRetry runs it again, each run sends a
        // new time.
        sharedCartRepository.updateLastSeen(params, Calendar.getInstance().timeInMillis)
    }
}
