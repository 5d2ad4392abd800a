/*
 * Reads the stored language first, then requests a String for the given id in that language from
 * getFormattedName, wrapped in queryRetry with an argument of 3.
 */
package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.repository2.AppRepository
import app.result2.Outcome
import cart.CartRightsError
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class DownloadPdfUseCase(
    private val sharedCartRepository: AccountApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, String, CartRightsError>(coroutineDispatcher) {

    override suspend fun perform(params: String): Outcome<String, CartRightsError> {
        // If no language is stored, the method stops with an UNKNOWN error and never calls the
        // account API.
        val languageId = appStateRepository.getLanguage()
            ?: return Outcome.Error(ErrorType.ErrorCode.UNKNOWN, null)

        return queryRetry(3) {
            sharedCartRepository.getFormattedName(
                params,
                languageId.toString()
            )
        }
    }
}
