package app.evrevel.usecase

import core.queryRetry
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.paging2.ApiRepository
import result.Result
import util.wrapNonNull

class CheckElasticArticleEanUseCase(
    private val dataClient: ApiRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<String, Articles>(coroutineDispatcher) {

    /**
     * A null response from loadAddressSuspend becomes a failure through wrapNonNull, not a success
     * with no data.
     */
    override suspend fun perform(params: String): Result<Articles> = queryRetry(1) {
        Result.wrapNonNull(dataClient.loadAddressSuspend(params))
    }

}
