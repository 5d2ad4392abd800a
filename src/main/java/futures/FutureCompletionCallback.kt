/*
 * Copies a finished job's outcome into the future's completer. Cancellation cancels the completer,
 * and any other failure is stored as its underlying cause.
 */
package futures

import java.util.concurrent.CancellationException

class FutureCompletionCallback(private val future: JobListenableFuture<*>) {

    fun onComplete(e: Throwable?) {
        if (e == null) {
            // A normal finish expects the result to be in the completer already; otherwise require
            // throws IllegalArgumentException.
            require(future.completer.isDone)
        } else {
            if (e is CancellationException) {
                future.completer.cancel(true)
            } else {
                future.completer.setException(e.cause ?: e)
            }
        }
    }
}
