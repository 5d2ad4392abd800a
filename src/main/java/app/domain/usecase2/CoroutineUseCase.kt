/*
 * Runs perform on the given dispatcher, logs any thrown Exception and rethrows it unchanged, so
 * callers still handle failures.
 */
package app.domain.usecase2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class CoroutineUseCase<P, R>(protected val dispatcher: CoroutineDispatcher) {

    abstract suspend fun perform(p: P): R

    suspend operator fun invoke(p: P): R = try {
        withContext(dispatcher) {
            perform(p)
        }
    } catch (e: Exception) {
        Timber.e(e)
        throw e
    }
}
