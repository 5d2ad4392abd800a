/*
 * Removes a favorite by its string id. perform passes params to UserManager.removeFavorite and
 * returns Success(Unit). Any exception thrown there escapes perform, and the dispatcher is only
 * handed on to the CoroutineResultUseCase base.
 */
package app.domain.favorites

import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.subscription.UserManager
import kotlinx.coroutines.CoroutineDispatcher

class RemoveFavoriteUseCase(
    private val userManager: UserManager,
    coroutineDispatcher: CoroutineDispatcher
) :
    CoroutineResultUseCase<String, Unit>(coroutineDispatcher) {

    override suspend fun perform(params: String): Result<Unit> {
        userManager.removeFavorite(params)
        return Result.Success(Unit)
    }
}
