/*
 * Runs perform on the given dispatcher and maps any thrown Exception to Result.Failure. A
 * NetworkException keeps its code, and everything else gets ErrorType.UNKNOWN.
 */
package app.domain.usecase2

import app.result2.Result
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class CoroutineResultUseCase<P, R>(
    private val dispatcher: CoroutineDispatcher
) {

    abstract suspend fun perform(payload: P): Result<R>

    suspend operator fun invoke(payload: P): Result<R> {
        return try {
            withContext(dispatcher) { perform(payload) }
        } catch (e: Exception) {
            // Timber tags apply only to the next log call, so the tag must be set right before
            // Timber.e.
            Timber.tag(this::class.java.name)
            Timber.e(e)
            when (e) {
                is NetworkException -> Result.Failure(e.code, e.message)
                else -> Result.Failure(ErrorType.UNKNOWN, e.message)
            }
        }
    }
}
