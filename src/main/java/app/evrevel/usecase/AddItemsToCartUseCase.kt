package app.evrevel.usecase

import account.api.AccountApi
import app.cart2.AddCartItem
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Result
import app.solvibex.EvreVel
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * @param evreVelRepository Adds the items to the shared cart.
 */
class AddItemsToCartUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<AddItemsToCartUseCase.AddItemsToCartUseCaseParams>(coroutineDispatcher) {

    /**
     * @param idCart Id of the shared cart.
     * @param addCartItems Items to add to the cart.
     */
    data class AddItemsToCartUseCaseParams(val idCart: String, val addCartItems: List<AddCartItem>)

    /**
     * Sends all of addCartItems in one request to the cart idCart. The list is passed on as given,
     * with no check for an empty list, and retries follow mutationRetry.
     */
    override suspend fun perform(params: AddItemsToCartUseCaseParams): Result<EvreVel> {
        return mutationRetry {
            evreVelRepository.updateCompany(
                evreVelId = params.idCart,
                addCartItems = params.addCartItems
            )
        }
    }
}
