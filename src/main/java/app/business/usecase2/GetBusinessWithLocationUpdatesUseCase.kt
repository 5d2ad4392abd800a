/*
 * Turns flows of location and search keyword into one flow of paged business results. Each new
 * location restarts the keyword pipeline. Each accepted keyword builds a fresh pager over a
 * BusinessPagingSource for that location and keyword, using the caller's coroutine scope.
 */
package app.business.usecase2

import android.location.Location
import androidx.paging.PagingData
import app.business.data.BusinessPagingSource
import app.business.data.BusinessRepository
import app.domain.usecase2.PagingUseCase
import app.paging.createPager
import model.Business
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class GetBusinessWithLocationUpdatesUseCase(
    private val businessRepository: BusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<GetBusinessWithLocationUpdatesUseCase.GetBusinessesWithLocationUpdatesUseCaseParams, Business>(
    coroutineDispatcher
) {
    override suspend fun perform(
        params: GetBusinessesWithLocationUpdatesUseCaseParams,
        coroutineScope: CoroutineScope
    ): Flow<PagingData<Business>> = params.location.flatMapLatest { location ->
        params.keyword.distinctUntilChanged().conflate().flatMapLatest { keyword ->
            createPager {
                BusinessPagingSource(
                    location, keyword,
                    businessRepository, coroutineScope
                )
            }
        }
    }

    /**
     * Both inputs are flows, and a null location is passed on to the paging source unchanged.
     */
    data class GetBusinessesWithLocationUpdatesUseCaseParams(
        val keyword: Flow<String>,
        val location: Flow<Location?>
    )
}
