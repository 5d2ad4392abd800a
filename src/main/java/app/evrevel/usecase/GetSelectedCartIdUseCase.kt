/*
 * Use case that returns the token from AccountApi.getToken as a String Result.
 */
package app.evrevel.usecase

import core.result.queryRetry
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.wrapNonNull
import kotlinx.coroutines.CoroutineDispatcher
import account.api.AccountApi
import app.result2.Result

class GetSelectedCartIdUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) :
    CoroutineResultUseCase<Unit, String?>(coroutineDispatcher) {

    /**
     * wrapNonNull builds the Result from the token, inside queryRetry with an argument of 3. The
     * Unit parameter is ignored.
     */
    override suspend fun perform(params: Unit): Result<String?> =
        queryRetry(3) { Result.wrapNonNull(sharedCartRepository.getToken()) }
}
