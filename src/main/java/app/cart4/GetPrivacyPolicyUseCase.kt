package app.cart4

import app.domain.usecase2.CoroutineResultUseCase
import app.policy.Policy
import app.result2.Result
import com.quarirel.core.data.network.NetworkException
//P04 import app.network.data.DataClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The privacy policy in each language that the server holds, read by DataClient's GetPrivacyPolicy
 * query (written from its callers: the class was missing). Until DataClient (P04) is in, the
 * source is out of reach and the load fails as an unreachable server does; P04 restores its
 * lines and drops the throw.
 */
class GetPrivacyPolicyUseCase(
//P04     private val dataClient: DataClient,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, List<Policy>>(coroutineDispatcher) {

    override suspend fun perform(payload: Unit): Result<List<Policy>> =
//P04         Result.Success(dataClient.getPrivacyPolicy().map { Policy(it.language, it.title) })
        throw NetworkException("The privacy policy's data source (DataClient) waits for P04")
}
