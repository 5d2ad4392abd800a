/*
 * Presents a coroutine Job as a Guava ListenableFuture. Every Future method delegates to a
 * settable completer. The code running the job must set the result on that completer, while a
 * completion handler registered at construction reports cancellation and failure.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * This class bridges futures and Coroutine Jobs.
 */
class JobListenableFuture<R>(private val job: Job) : ListenableFuture<R> {
    /**
     * The completer is public so the job's own code can set the value, and it must do so before
     * the job finishes normally.
     */
    val completer: SettableFuture<R> = SettableFuture.create()

    init {
        // If the job has already completed, the handler runs at once, so a future built late still
        // settles.
        job.invokeOnCompletion(
            FutureCompletionCallback(this)::onComplete
        )
    }

    override fun isCancelled(): Boolean {
        return completer.isCancelled
    }

    /**
     * This cancels only the completer and does not act on the job itself.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return completer.cancel(mayInterruptIfRunning)
    }

    override fun get(): R {
        return completer.get()
    }

    override fun get(timeout: Long, unit: TimeUnit?): R {
        return completer.get(timeout, unit)
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        completer.addListener(listener, executor)
    }

    override fun isDone(): Boolean {
        return completer.isDone
    }
}
