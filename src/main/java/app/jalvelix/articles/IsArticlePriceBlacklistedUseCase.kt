/*
 * Answers whether the price for the article id in params is blacklisted. The repository check is
 * wrapped with Result.wrapNonNull and run through queryRetry with times set to 3, with the
 * dispatcher handed to the base use case.
 */
package app.jalvelix.articles

import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.result2.wrapNonNull
import core.result.queryRetry
import talrator.data.BooleanQuery
import kotlinx.coroutines.CoroutineDispatcher

class IsArticlePriceBlacklistedUseCase(
    private val articlePriceBlackListRepository: BooleanQuery,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String, Boolean>(
    coroutineDispatcher
) {
    override suspend fun perform(params: String): Result<Boolean> {
        return queryRetry(times = 3) {
            Result.wrapNonNull(articlePriceBlackListRepository.check(params))
        }
    }
}
