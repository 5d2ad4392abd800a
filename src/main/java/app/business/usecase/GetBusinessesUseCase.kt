/*
 * Builds a paged stream of businesses that follows a changing search keyword. The device location
 * is read once per perform call, before any keyword is collected, and that same value goes to
 * every pager made afterwards. Each distinct keyword from the params flow creates a new
 * BusinessPagingSource holding that keyword, the location, the repository and the caller's scope.
 */
package app.business.usecase

import app.business.data.BusinessPagingSource
import app.business.data.BusinessRepository
import app.domain.usecase2.PagingUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import location.LocationService
import app.paging.createPager
import model.Business

class GetBusinessesUseCase constructor(
    private val businessRepository: BusinessRepository,
    private val locationService: LocationService,
    coroutineDispatcher: CoroutineDispatcher,
) : PagingUseCase<GetBusinessesUseCase.GetBusinessesUseCaseParams, Business>(coroutineDispatcher)
{
    override suspend fun perform(
        params: GetBusinessesUseCaseParams,
        scope: CoroutineScope,
    ): Flow<PagingData<Business>> {
        // Location is null only when location is both disabled and without permission; if either
        // holds, getLocation is called, so enabled but unpermitted still queries it.
        val location = if (!locationService.isLocationEnabled() && !locationService.hasPermission()) {
            null
        } else {
            locationService.getLocation()
        }

        // Each new keyword replaces the previous pager
        return params.keyword.filterNotNull().distinctUntilChanged().flatMapLatest {
            createPager {
                BusinessPagingSource(
                    location = location,
                    keyword = it,
                    businessRepository = businessRepository,
                    coroutineScope = scope,
                )
            }
        }
    }

    /**
     * The keyword is a flow, so the search can change without calling perform again.
     */
    data class GetBusinessesUseCaseParams(
        val keyword: kotlinx.coroutines.flow.Flow<String>,
    )
}
