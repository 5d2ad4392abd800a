package app.domain.usecase2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case whose state is one flow, collected on its dispatcher (written from its callers: the class was
 * missing; `app.domain.flow.FlowUseCase` is another class of that name, untyped).
 */
abstract class FlowUseCase<P, R>(private val dispatcher: CoroutineDispatcher) {

    abstract fun execute(): Flow<R>

    fun observe(): Flow<R> = execute().flowOn(dispatcher)
}
