package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import app.solvibex.EvreVelQRPreview
import cart.CartLookupError
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCartByQrUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, EvreVelQRPreview, CartLookupError>(coroutineDispatcher) {

    /**
     * The params hold the QR code, passed as the qrCode argument. Failed reads are retried through
     * queryRetry(3).
     */
    override suspend fun perform(params: String): Outcome<EvreVelQRPreview, CartLookupError> {
        val qrCode = params
        return queryRetry(3) {
            evreVelRepository.fetchStatus(
                qrCode,
            )
        }
    }

}
