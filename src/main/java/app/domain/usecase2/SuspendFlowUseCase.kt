/*
 * Calls perform in the caller's context and moves the returned flow's upstream onto the given
 * dispatcher, without catching errors.
 */
package app.domain.usecase2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class SuspendFlowUseCase<P, R>(private val dispatcher: CoroutineDispatcher) {

    abstract suspend fun perform(p: P): Flow<R>

    suspend operator fun invoke(p: P): Flow<R> {
        return perform(p).flowOn(dispatcher)
    }
}
