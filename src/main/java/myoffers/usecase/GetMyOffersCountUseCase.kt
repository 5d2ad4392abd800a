/*
 * Asks CartApi for the attribute ids tied to the given Int in the app's current language and
 * returns them as a list of Int.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.repository2.AppRepository
import app.result2.wrapBody
import app.result2.Result
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMyOffersCountUseCase(
    private val myOffersRepository: CartApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, List<Int>>(coroutineDispatcher) {

    override suspend fun perform(
        params: Int
    ): Result<List<Int>> {
        // With no language set, the use case fails with UNKNOWN and no cause before CartApi is
        // called.
        val language = appStateRepository.getLanguage()
            ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        // Unlike the categories and articles use cases, wrapBody is applied to the value
        // queryRetry returns rather than inside its block.
        return Result.wrapBody(queryRetry(3) {
            myOffersRepository.getAttributeIds(params, language)
        })
    }
}
