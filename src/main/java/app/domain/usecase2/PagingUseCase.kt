/*
 * Builds a paging flow from perform, moves its upstream work onto the given dispatcher and caches
 * the pages in the caller's scope.
 */
package app.domain.usecase2

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class PagingUseCase<P, R : Any>(private val dispatcher: CoroutineDispatcher) {

    abstract suspend fun perform(payload: P, scope: CoroutineScope): Flow<PagingData<R>>

    suspend operator fun invoke(payload: P, scope: CoroutineScope): Flow<PagingData<R>> {
        // perform runs in the caller's context, and only the flow it returns is shifted to the
        // dispatcher.
        val afterPerform = perform(payload, scope)
        // flowOn comes before cachedIn so paging work runs on the dispatcher while the cache lives
        // in scope.
        val afterFlowOn = afterPerform.flowOn(dispatcher)
        // Pages are cached in the given scope and shared between collectors
        val afterShare = afterFlowOn.cachedIn(scope)
        return afterShare
    }
}
