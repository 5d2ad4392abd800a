/*
 * Decides what a tap on the offers entry opens. It takes the first cart, searches that cart's
 * items, picks the first featured item, then requests offers for it with the stored language.
 * Exactly one offer gives an OfferClick, several give a CategoryClick, and a missing step gives an
 * UNKNOWN failure.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.coupons.CouponsUiState
import app.domain.usecase2.CoroutineResultUseCase
import app.media.model.PlaybackEntry
import app.paging2.PagingEdge
import app.repository2.AppRepository
import app.result2.Result
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMyActionsClickUseCase(
    private val myOffersRepository: CartApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, CouponsUiState.ClickEvent>(coroutineDispatcher) {
    override suspend fun perform(parameters: Unit): Result<CouponsUiState.ClickEvent> {
        val errorType = ErrorType.UNKNOWN

        val response = queryRetry(1) { myOffersRepository.getAllCarts() }
        val mainCategory = response.first()

        val childCategoriesResponse = queryRetry(1) {
            myOffersRepository.searchCartItems(mainCategory.entityId)
        }

        // Only the first featured item is used. Its entityId becomes both the offers query key and
        // the CategoryClick payload.
        val categoryId = childCategoriesResponse
            .firstOrNull { it.featured }
            ?.entityId
            ?: return Result.Failure(errorType, null)

        val language = appStateRepository.getLanguage() ?: return Result.Failure(errorType, null)

        // saveAttributes runs without a retry, with action 2 and version 0 fixed.
        val offers = myOffersRepository
            .saveAttributes(
                categoryId,
                action = 2,
                version = 0,
                language.toString(),
            )

        // For example, two edges give CategoryClick(categoryId), and one edge with entityId 42
        // gives OfferClick(id = "42").
        return when (offers.edges.size) {
            0 -> Result.Failure(errorType, null)
            1 -> try {
                val offerId = offers.edges.firstOrNull()
                    ?.value
                    ?.entityId
                    ?: return Result.Failure(errorType, null)

                Result.Success(CouponsUiState.ClickEvent.OfferClick(id = offerId.toString()))
            } catch (e: Throwable) {
                Result.Failure(errorType, null)
            }
            // Several offers: open the category instead of a single offer
            else -> Result.Success(CouponsUiState.ClickEvent.CategoryClick(categoryId))
        }
    }
}
