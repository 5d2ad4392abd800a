package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Result
import app.solvibex.EvreVel
import core.extensions.wrapNonNull
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * @param evreVelRepository Obtains shared cart by passing it Id.
 * @return [EvreVel]
 */
class GetCartUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<GetCartUseCase.GetCartUseCaseParams>(coroutineDispatcher) {

    data class GetCartUseCaseParams(val id: String, val businessId: String)

    /**
     * Both the cart id and businessId go to the repository together. The read retries through
     * queryRetry(3), and its result is wrapped by Result.wrapNonNull as in the detail lookup.
     */
    override suspend fun perform(params: GetCartUseCaseParams): Result<EvreVel> {

        return queryRetry(3) {
            Result.wrapNonNull(
                evreVelRepository.grant(
                    evreVelId = params.id,
                    businessId = params.businessId,
                )
            )
        }
    }
}
