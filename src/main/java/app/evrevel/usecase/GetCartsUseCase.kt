/*
 * Use case that loads the SharedCart list from AccountApi.fetchCompanies for a given String. The
 * call runs inside queryRetry with an argument of 3.
 */
package app.evrevel.usecase

import core.result.queryRetry
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.wrapNonNull
import kotlinx.coroutines.CoroutineDispatcher
import app.solvibex.SharedCart
import account.api.AccountApi
import app.result2.Result

class GetCartsUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) :
    CoroutineResultUseCase<String, List<SharedCart>?>(coroutineDispatcher) {

    override suspend fun perform(params: String): Result<List<SharedCart>?> {
        // wrapNonNull turns the repository's value into a Result, and that Result is what
        // queryRetry returns.
        return queryRetry(3) { Result.wrapNonNull(sharedCartRepository.fetchCompanies(params)) }
    }
}
