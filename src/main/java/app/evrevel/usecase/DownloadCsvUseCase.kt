/*
 * Returns the String that getEmail yields for the given id. The call runs through queryRetry with
 * an argument of 3, and failures surface as CartRightsError.
 */
package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import cart.CartRightsError
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class DownloadCsvUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, String, CartRightsError>(coroutineDispatcher) {

    override suspend fun perform(params: String): Outcome<String, CartRightsError> =
        queryRetry(3) { sharedCartRepository.getEmail(params) }
}
