/*
 * Factory function passed to createPager that builds a new LastSeenEnterpriseDealDataSource from
 * the use case's repositories, user manager and scope on every invocation.
 */
package lastseen

import app.lastseen2.LastSeenEnterpriseDealDataSource
import kotlinx.coroutines.CoroutineScope

class LastSeenParamsBuilder(
    val getLastSeenUseCase: GetLastSeenUseCase,
    val syncTime: Long?,
    val scope: CoroutineScope
) : () -> LastSeenEnterpriseDealDataSource {
    /**
     * The sync time and scope are fixed when this builder is made, so every data source it creates
     * shares them.
     */
    override fun invoke(): LastSeenEnterpriseDealDataSource {
        return LastSeenEnterpriseDealDataSource(
            lastSeenArticleRepository = getLastSeenUseCase.lastSeenArticleRepository,
            watchDogRepository = getLastSeenUseCase.watchDogRepository,
            favoritesRepository = getLastSeenUseCase.favoritesRepository,
            cipRepository = getLastSeenUseCase.cipRepository,
            userManager = getLastSeenUseCase.userManager,
            withCip = syncTime != null,
            coroutineScope = scope
        )
    }
}
