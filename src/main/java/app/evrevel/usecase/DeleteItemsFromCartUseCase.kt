/*
 * Removes several articles from one cart by passing the cart id and the article ids to the account
 * API's removeRoles inside mutationRetry. The result is a Boolean or an ItemCartError outcome.
 */
package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import cart.ItemCartError
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class DeleteItemsFromCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<DeleteItemsFromCartUseCase.DeleteItemsParams, Boolean, ItemCartError>(
    coroutineDispatcher
) {

    /**
     * Pairs the target cart with the article ids to remove. The list is forwarded as is, with no
     * check here for empty or duplicate ids.
     */
    data class DeleteItemsParams(
        val idCart: String,
        val articleIds: List<String>
    )
    override suspend fun perform(params: DeleteItemsParams): Outcome<Boolean, ItemCartError> {
        return mutationRetry {
            sharedCartRepository.removeRoles(
                params.idCart,
                params.articleIds
            )
        }
    }
}
