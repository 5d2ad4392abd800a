/*
 * Groups three batching settings, with defaults of disabled, 10 ms and 10.
 */
package batching

import java.util.concurrent.TimeUnit

data class BatchConfig @JvmOverloads constructor(
    val batchingEnabled: Boolean = false,
    val batchIntervalMs: Long = TimeUnit.MILLISECONDS.toMillis(10),
    val maxBatchSize: Int = 10
)
