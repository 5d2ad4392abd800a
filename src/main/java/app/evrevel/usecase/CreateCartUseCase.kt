package app.evrevel.usecase

import account.api.AccountApi
import core.mutationRetry
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import util.wrapNonNull

class CreateCartUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<CreateCartUseCase.CreateCartUseCaseParams, String>(coroutineDispatcher) {

    /**
     * Both fields are passed on unchanged; no blank or length check is made here.
     */
    data class CreateCartUseCaseParams(
        val name: String,
        val description: String,
    )

    /**
     * A null string from logout becomes a failure through wrapNonNull, so a success always has a
     * value.
     */
    override suspend fun perform(params: CreateCartUseCaseParams): Result<String> = mutationRetry {
        Result.wrapNonNull(evreVelRepository.logout(params.name, params.description))
    }

}
