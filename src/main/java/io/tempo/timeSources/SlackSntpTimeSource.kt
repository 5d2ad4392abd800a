package io.tempo.timeSources

import app.config.LocalServers
import io.tempo.internal.data.AndroidSntpClient
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import sntp.SntpResult.Failure
import sntp.SntpResult.Success
import time.Clock
import time.TimeSource

/**
 * A [TimeSource] that sends several SNTP requests to [host] and returns the median time of the
 * successful ones.
 *
 * [clock] is the [Clock] implementation of this source, [timeoutMillis] how long to wait before
 * giving up on a request, and [maxRoundTripMillis] the maximum number of milliseconds of
 * "round trip time" that is tolerable for a request's response.
 */
class SlackSntpTimeSource : TimeSource {

    override val clock: Clock = Clock()
    private val host: String = LocalServers.sntpAddress()?.first ?: "time.google.com"
    private val maxRoundTripMillis: Int = 1000
    private val timeoutMillis: Int = 10_000

    /**
     * Signals that all SNTP attempts failed.
     */
    class AllRequestsFailure(errorMsg: String, cause: Throwable?) : RuntimeException(errorMsg, cause)

    override suspend fun requestTime(): Long {
        return withContext(Dispatchers.IO) {
            val address = try {
                InetAddress.getByName(host)
            } catch (e: Exception) {
                throw AndroidSntpClient.InetException("Error getting the host ($host) inet address.")
            }

            // Five queries run concurrently. An exception thrown by any one of them fails the
            // whole call instead of counting as a Failure.
            val pings = (1..5).map {
                async {
                    withContext(Dispatchers.IO) {
                        queryNtpServer(address, timeoutMillis)
                    }
                }
            }.awaitAll().map {
                // Over-threshold responses become failures, so they are never chosen and their
                // messages appear in the error list.
                when (it) {
                    is Success ->
                        if (it.roundTripMillis > maxRoundTripMillis) Failure(
                            null,
                            "RoundTrip time exceeded allowed threshold: took ${it.roundTripMillis}, but max is $maxRoundTripMillis"
                        ) else it
                    else -> it
                }
            }

            pings.filterIsInstance<Success>().let {
                if (it.isNotEmpty()) {
                    // Sort by round trip time and take the median.
                    val times = it.sortedBy { ping -> ping.roundTripMillis }.map { ping -> ping.timeMillis }

                    // The index picks the time of the response with the median round trip, not the
                    // median of the times. With 4 successes, index 2 is the third-fastest.
                    return@withContext times[it.size / 2]
                }
            }

            val errors = pings.filterIsInstance<Failure>()
            val errorMessages = errors.joinToString("; ", "[", "]") { error -> error.errorMsg }

            // The cause is null when only round-trip rejections occurred.
            throw AllRequestsFailure("All NTP requests failed: $errorMessages", errors.lastOrNull()?.error)
        }
    }
}
