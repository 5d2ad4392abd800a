package app.evrevel.usecase

import core.result.queryRetry
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.paging2.ApiRepository
import app.result2.Result
import app.result2.wrapNonNull

class CheckElasticArticleEanUseCase(
    private val dataClient: ApiRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<String, String>(coroutineDispatcher) {

    /**
     * A null response from loadAddress becomes a failure through wrapNonNull, not a success
     * with no data.
     */
    override suspend fun perform(params: String): Result<String> = queryRetry(1) {
        Result.wrapNonNull(dataClient.loadAddress(params))
    }

}
