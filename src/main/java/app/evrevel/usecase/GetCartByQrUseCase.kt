package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Result
import app.solvibex.EvreVel
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCartByQrUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String>(coroutineDispatcher) {

    /**
     * The params hold the QR code, passed as the qrCode argument. Failed reads are retried through
     * queryRetry(3).
     */
    override suspend fun perform(params: String): Result<EvreVel> {
        val qrCode = params
        return queryRetry(3) {
            evreVelRepository.fetchStatus(
                qrCode = qrCode,
            )
        }
    }

}
