package app.tempo.coroutines

import kotlinx.coroutines.delay

/**
 * Retries a block of code with exponential backoff if an exception occurs.
 *
 * @param T The type of the result returned by the block.
 * @param retries The maximum number of attempts to make.
 * @param initialDelay The initial delay before the first retry in milliseconds.
 * @param maxDelay The maximum delay between retries in milliseconds.
 * @param factor The factor by which the delay will increase after each retry.
 * @param block The suspending block of code to be retried.
 * @return The result of the block if it succeeds within the given number of retries.
 * @throws Exception if the block fails after all retries.
 */
suspend fun <T> retryIO(
    retries: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> T
): T {
    // At least one attempt is required; otherwise IllegalArgumentException.
    require(retries > 0)
    var currentDelay = initialDelay
    // Every attempt but the last swallows any Throwable; a failure of the last one propagates.
    repeat(retries - 1) {
        try {
            return block()
        } catch (e: Throwable) {
            delay(currentDelay)
            // Example: 100 ms, factor 2, cap 1000 gives 100, 200, 400, 800, 1000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    return block()
}
