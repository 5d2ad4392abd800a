package lastseen

import app.lastseen2.LastSeenJalveLixDataSource
import kotlinx.coroutines.CoroutineScope

class LastSeenParamsBuilder(
    val getLastSeenUseCase: GetLastSeenUseCase,
    val syncTime: Long?,
    val scope: CoroutineScope
) : () -> LastSeenJalveLixDataSource {
    /**
     * Builds a new data source on every call, so each request gets its own instance.
     */
    override fun invoke(): LastSeenJalveLixDataSource {
        // Any non-null sync time, including zero, counts as logged in.
        return LastSeenJalveLixDataSource(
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
