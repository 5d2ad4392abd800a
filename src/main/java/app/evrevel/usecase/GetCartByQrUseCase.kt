/*
 * Loads a shared cart preview for a QR code string through the repository's fetchStatus call.
 * Failures are typed as CartLookupError.
 */
package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import app.solvibex.SharedCartQRPreview
import cart.CartLookupError
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCartByQrUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, SharedCartQRPreview, CartLookupError>(coroutineDispatcher) {

    override suspend fun perform(params: String): Outcome<SharedCartQRPreview, CartLookupError> {
        val qrCode = params
        // Wraps the read in queryRetry with an argument of 3 and returns its outcome as given.
        return queryRetry(3) {
            sharedCartRepository.fetchStatus(
                qrCode,
            )
        }
    }

}
