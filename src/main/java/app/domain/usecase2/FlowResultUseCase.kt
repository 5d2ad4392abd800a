/*
 * Wraps a subclass's flow so upstream errors end it with a single Result.Failure emission instead
 * of throwing. The upstream runs on the given dispatcher.
 */
package app.domain.usecase2

import app.result2.Result
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

abstract class FlowResultUseCase<P, R>(
    private val dispatcher: CoroutineDispatcher
) {

    abstract fun performFlow(p: P): Flow<Result<R>>

    operator fun invoke(p: P) = performFlow(p)
        .catch {
            Timber.e(it)
            val errorMessage = it.message
            when (it) {
                is NetworkException -> emit(Result.Failure(it.code, errorMessage))
                else -> emit(Result.Failure(ErrorType.UNKNOWN, errorMessage))
            }
        }
        .flowOn(dispatcher)

    fun executeFlow(p: P) = invoke(p)
}
