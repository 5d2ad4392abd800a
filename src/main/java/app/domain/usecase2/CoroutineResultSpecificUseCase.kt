/*
 * Runs a subclass's perform on the given dispatcher and never lets an Exception escape. Any
 * Exception becomes Outcome.Error, so callers branch on the Outcome instead of catching.
 */
package app.domain.usecase2

import app.crashreport.CrashReporter
import app.result2.Outcome
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class CoroutineResultSpecificUseCase<P, R, E>(private val dispatcher: CoroutineDispatcher) {
    abstract suspend fun perform(p: P): Outcome<R, E>

    /**
     * Exceptions thrown inside perform surface here after withContext returns to the caller's
     * context.
     */
    suspend operator fun invoke(p: P): Outcome<R, E> = try {
        withContext(dispatcher) {
            perform(p)
        }
    } catch (e: Exception) {
        Timber.e(e)
        // The message is nullable, so Outcome.Error may carry null when the exception had no
        // message.
        val errorMessage = e.message
        if (e is NetworkException) {
            // A NetworkException keeps its own code rather than falling back to ErrorType.UNKNOWN.
            val errorCode = e.code
            Outcome.Error(errorCode, errorMessage)
        } else {
            // Errors that are not network failures are also sent to the crash reporter
            CrashReporter.recordException(e, null)
            Outcome.Error(ErrorType.UNKNOWN, errorMessage)
        }
    }
}
