package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import app.solvibex.SharedCart
import cart.CartRightsError
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * @param sharedCartRepository Obtains shared cart by passing it Id.
 * @return [SharedCart]
 */
class GetCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<GetCartUseCase.GetCartUseCaseParams, SharedCart, CartRightsError>(coroutineDispatcher) {

    data class GetCartUseCaseParams(val id: String, val businessId: String)

    /**
     * Both the cart id and businessId go to the repository together. The read retries through
     * queryRetry(3), and its outcome is returned as the repository gives it.
     */
    override suspend fun perform(params: GetCartUseCaseParams): Outcome<SharedCart, CartRightsError> {

        return queryRetry(3) {
            getCartExecuteContinuation(sharedCartRepository, params)
        }
    }
}
