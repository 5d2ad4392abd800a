package sntp

/**
 * The answer of one SNTP request: the server's time and the round trip it took, or why it failed.
 */
sealed class SntpResult {
    class Success(val timeMillis: Long, val roundTripMillis: Long) : SntpResult()
    class Failure(val error: Throwable?, val errorMsg: String) : SntpResult()
}
