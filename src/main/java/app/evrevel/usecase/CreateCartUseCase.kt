package app.evrevel.usecase

import account.api.AccountApi
import core.result.mutationRetry
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.result2.Result
import app.result2.wrapNonNull
import app.solvibex.EvreVel

class CreateCartUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<CreateCartUseCase.CreateCartUseCaseParams, EvreVel>(coroutineDispatcher) {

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
    override suspend fun perform(params: CreateCartUseCaseParams): Result<EvreVel> = mutationRetry {
        Result.wrapNonNull(evreVelRepository.logout(params.name, params.description))
    }

}
