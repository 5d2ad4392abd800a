/*
 * Runs a suspend block again and again until it succeeds, passing each failure to a callback that
 * can end the retries by throwing. retryIO waits between attempts, and each wait grows by a factor
 * up to a cap; fetchAndHandleErrors retries at once and catches only NetworkException. The three
 * wrappers set the attempt count and delays and choose which NetworkException codes are retried,
 * rethrowing any other exception from the callback. The last attempt runs outside any catch, so
 * its error reaches the caller.
 */
package core.result

import com.quarirel.core.data.network.NetworkException
import kotlinx.coroutines.delay

suspend fun <T> fetchAndHandleErrors(
    attempts: Int,
    block: suspend () -> T,
    onError: suspend (NetworkException) -> Unit
): T {
    // Only the first attempts-1 tries are caught. With attempts of 1 or less, the loop runs zero
    // times and only the final call runs.
    repeat(attempts - 1) {
        try {
            return block()
        } catch (e: NetworkException) {
            onError(e)
        }
    }
    return block()
}

suspend fun <T> retryIO(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    block: suspend () -> T,
    onError: suspend (Throwable) -> Unit,
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Throwable) {
            // If onError throws, that exception leaves retryIO at once, with no more attempts and
            // no delay.
            onError(e)

            delay(currentDelay)
            // With the defaults, the waits are 100, 200, 400 and 800 ms, then 1000 ms for every
            // later wait, because 1600 is capped at maxDelay.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }

    // last attempt, the exception will propagate
    return block()
}

suspend fun <T> mutationRetry(block: suspend () -> T): T {
    // Makes three calls in all: two caught failures with waits of 100 and 200 ms, then a final
    // call whose exception propagates. Server-error and bad-gateway codes are not retried here.
    return retryIO(
        times = 3,
        block = block,
        onError = { exception ->
            if (exception is NetworkException) {
                when (exception.code) {
                    ErrorCode.ERROR_CODE_NETWORK_ERROR,
                    ErrorCode.ERROR_CODE_UNAVAILABLE,
                    ErrorCode.ERROR_CODE_IO,
                    ErrorCode.ERROR_CODE_NOT_FOUND,
                    ErrorCode.ERROR_CODE_TIMEOUT -> Unit

                    else -> throw exception
                }
            } else {
                throw exception
            }
        }
    )
}

suspend fun <T> queryRetry(times: Int = 3, block: suspend () -> T): T {
    return retryIO(
        times = times,
        block = block,
        onError = { exception ->
            if (exception is NetworkException) {
                when (exception.code) {
                    ErrorCode.ERROR_CODE_NETWORK_ERROR,
                    ErrorCode.ERROR_CODE_UNAVAILABLE,
                    ErrorCode.ERROR_CODE_IO,
                    ErrorCode.ERROR_CODE_NOT_FOUND,
                    ErrorCode.ERROR_CODE_TIMEOUT,
                    ErrorCode.ERROR_CODE_SERVER_ERROR,
                    ErrorCode.ERROR_CODE_BAD_GATEWAY -> Unit

                    else -> throw exception
                }
            } else {
                throw exception
            }
        }
    )
}

suspend fun <T> subscriptionRetry(block: suspend () -> T): T {
    // times keeps its default of Int.MAX_VALUE, so retryable failures go on being retried. The
    // waits are 500, 1000 and 2000 ms and so on, capped at 30 seconds.
    return retryIO(
        initialDelay = 500,
        maxDelay = 30_000,
        block = block,
        onError = { exception ->
            if (exception is NetworkException) {
                when (exception.code) {
                    ErrorCode.ERROR_CODE_NETWORK_ERROR,
                    ErrorCode.ERROR_CODE_UNAVAILABLE,
                    ErrorCode.ERROR_CODE_IO,
                    ErrorCode.ERROR_CODE_NOT_FOUND,
                    ErrorCode.ERROR_CODE_TIMEOUT,
                    ErrorCode.ERROR_CODE_SERVER_ERROR,
                    ErrorCode.ERROR_CODE_BAD_GATEWAY -> Unit

                    else -> throw exception
                }
            } else {
                throw exception
            }
        }
    )
}
