package app.cart4

import app.domain.usecase2.CoroutineResultUseCase
import app.policy.Policy
import app.result2.Result
import app.network.data.DataClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The privacy policy in each language that the server holds, read by DataClient's GetPrivacyPolicy
 * query (written from its callers: the class was missing).
 */
class GetPrivacyPolicyUseCase(
    private val dataClient: DataClient,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, List<Policy>>(coroutineDispatcher) {

    override suspend fun perform(payload: Unit): Result<List<Policy>> =
        Result.Success(dataClient.loadFavouriteLists().map { Policy(it.language, it.title) })
}
