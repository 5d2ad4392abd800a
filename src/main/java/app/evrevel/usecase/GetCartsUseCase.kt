package app.evrevel.usecase

import core.queryRetry
import app.domain.usecase2.CoroutineResultUseCase
import extensions.wrapNonNull
import kotlinx.coroutines.CoroutineDispatcher
import app.solvibex.EvreVel
import account.api.AccountApi
import result.Result

class GetCartsUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) :
    CoroutineResultUseCase<String, List<EvreVel>?>(coroutineDispatcher) {

    override suspend fun execute(params: String): Result<List<EvreVel>?> {
        // params goes straight to fetchCompanies; the other carts use case passes the app language
        // there. The value is wrapped via wrapNonNull.
        return queryRetry(3) { Result.wrapNonNull(evreVelRepository.fetchCompanies(params)) }
    }
}
