/*
 * Base for gRPC clients that share one lazily built channel and turn gRPC failures into
 * NetworkException. Streams go through createStream, which retries some status codes and ends on
 * everything else. One-shot calls go through send, which logs, maps and rethrows any failure.
 * handleStatusError and shouldRetry hold the mapping and retry rules, and the remaining helpers
 * convert token error codes and build token requests.
 */
package app.grpc

import app.config.LocalServers
import app.crashreport.CrashReporter
import app.identity.grpc.TokenProto
import app.logging.ErrorLogger
import app.network.UserAgentInterceptor
import app.network.errors.NetworkExceptionFactory
import app.network.graphql.NetworkConfiguration
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import io.grpc.ManagedChannel
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.android.AndroidChannelBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

@Suppress("LongParameterList", "TooGenericExceptionCaught", "TooGenericExceptionThrown")
abstract class GrpcClient(url: String, networkConfiguration: NetworkConfiguration) {

    /**
     * Built on first use and then shared by every call; the port is 443, unless the LocalServers
     * setting points the app at a server on this machine.
     */
    val managedChannel: ManagedChannel by lazy {
        // A non-null local address is a host and port pair, and that connection uses plaintext;
        // the remote address keeps the builder's default TLS.
        val local = LocalServers.grpcAddress()
        (if (local == null) AndroidChannelBuilder.forAddress(url, 443)
        else AndroidChannelBuilder.forAddress(local.first, local.second).usePlaintext())
            .context(networkConfiguration.appContext)
            .intercept(UserAgentInterceptor(networkConfiguration))
            .build()
    }

    /**
     * retryWhen re-collects the flow returned by stream(), which itself is called only once;
     * attempt counts from zero. Errors that are not gRPC status errors are logged, reported if
     * unexpected and passed downstream.
     */
    fun <T> createStream(stream: () -> Flow<T>): Flow<T> = stream()
        .retryWhen { cause, attempt ->
            if (cause is StatusRuntimeException) {
                shouldRetry(attempt, cause, cause.status.code)
            } else if (cause is StatusException) {
                shouldRetry(attempt, cause, cause.status.code)
            } else {
                ErrorLogger.logException(cause)
                CrashReporter.recordIfUnexpected(cause)
                false
            }
        }

    @Suppress("TooGenericExceptionCaught")
    suspend fun <T> send(block: suspend () -> T): T =
        try {
            block()
        } catch (exception: Throwable) {
            // The lambda's class records the method it was written in, so the caller's name is
            // logged; this may be null.
            val methodName = block::class.java.enclosingMethod?.name
            ErrorLogger.logMessage(methodName)
            val exception = if (exception is NetworkException) {
                exception
            } else {
                val cause = exception.cause
                NetworkException().apply {
                    when (exception) {
                        is StatusRuntimeException -> handleStatusError(this, exception, exception.status.code)
                        is StatusException ->handleStatusError(this, exception, exception.status.code)
                        else ->when(cause) {
                            is StatusRuntimeException -> handleStatusError(this, exception, cause.status.code)
                            is StatusException -> handleStatusError(this, exception, cause.status.code)
                            else -> {
                                ErrorLogger.logException(exception)
                                CrashReporter.recordIfUnexpected(exception)
                                withMessage(exception.message)
                            }
                        }
                    }
                }
            }
            throw exception
        }

    /**
     * DEADLINE_EXCEEDED and UNAVAILABLE both become CONNECTION_TIMEOUT without logging. Any other
     * code is logged and only the message is copied, leaving the code as NetworkException sets it.
     */
    private fun handleStatusError(exception: NetworkException, cause: Throwable, code: io.grpc.Status.Code) {
        val connectionTimedOut = ErrorType.CONNECTION_TIMEOUT
        when (code) {
            io.grpc.Status.Code.DEADLINE_EXCEEDED -> exception.withCode(connectionTimedOut)
            io.grpc.Status.Code.UNAVAILABLE -> exception.withCode(connectionTimedOut)
            else -> {
                ErrorLogger.logException(cause)
                exception.withMessage(cause.message)
            }
        }
    }

    // INTERNAL and UNAVAILABLE are retried only for the first three attempts.
    private fun shouldRetry(attempt: Long, cause: Throwable, code: io.grpc.Status.Code): Boolean {
        // With attempt starting at zero, attempts 0, 1 and 2 return true, so a stream is
        // re-collected at most three times and the fourth failure passes through. Other codes are
        // logged and never retried.
        return when (code) {
            io.grpc.Status.Code.INTERNAL -> {
                attempt < 3
            }

            io.grpc.Status.Code.UNAVAILABLE -> {
                if (attempt < 3) {
                    return true
                }
                false
            }

            else -> {
                ErrorLogger.logException(cause)
                false
            }
        }
    }

    /**
     * Only INVALID_TOKEN maps to AUTH_ERROR; UNKNOWN_TOKEN_ERROR and every other code go through
     * the factory with UNKNOWN.
     */
    fun TokenProto.TokenErrorCode.toNetworkException(): Throwable {
        val defaultErrorCode = ErrorType.UNKNOWN
        return when (this) {
            TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR -> NetworkExceptionFactory.create(null, 3, defaultErrorCode)
            TokenProto.TokenErrorCode.INVALID_TOKEN -> NetworkException().apply { withCode(ErrorType.AUTH_ERROR) }
            else -> NetworkExceptionFactory.create(null, 3, defaultErrorCode)
        }
    }

    // BusinessClientImpl calls it with the error as its argument.
    @JvmName("errorToNetworkException")
    fun toNetworkException(error: TokenProto.TokenErrorCode): Throwable = error.toNetworkException()

    /**
     * Wraps the raw token string in the request message.
     */
    fun createTokenRequest(token: String): TokenProto.TokenData =
        TokenProto.TokenData.newBuilder().setToken(token).build()
}
