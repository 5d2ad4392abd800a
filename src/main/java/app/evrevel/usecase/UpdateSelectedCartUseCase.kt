package app.evrevel.usecase

import account.api.AccountApi
import core.mutationRetry
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import result.Result

class UpdateSelectedCartUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, Result<UserProfile>>(coroutineDispatcher) {

    /**
     * Errors from getProfile stay inside the returned Result; no extra wrapping is added here.
     */
    override suspend fun perform(params: String): Result<UserProfile> = mutationRetry {
        evreVelRepository.getProfile(params)
    }

}
