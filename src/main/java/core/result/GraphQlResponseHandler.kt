/*
 * Turns Apollo responses that carry errors into a thrown NetworkException, after logging the
 * errors and reporting them to CrashReporter. Responses without errors are returned unchanged.
 * handleResponse reads a numeric code straight from the first error's custom attributes.
 * handleErrorResponse instead goes through parseError, which pulls the code, message and path out
 * of the extensions map and maps the code onto ErrorCodeTable. In both, if building the report
 * throws, a reduced list with code -1 is reported and the prepared exception is still thrown.
 */
package core.result

import com.quarirel.core.data.network.NetworkException

import app.crashreport.CrashReporter

import core.result.ErrorCodeTable.*
import core.result.ErrorType.ErrorCode

import timber.log.Timber

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import java.math.BigDecimal

object GraphQlResponseHandler {

    @Throws(NetworkException::class)
    fun <T> handleResponse(response: Response<T>): Response<T> {
        // Created before the try so both the normal and the fallback path throw this same
        // instance; if the try fails before setting a code, it is thrown without one.
        val exception = NetworkException()
        // The operation name is the prefix for the log line and the host passed to the crash
        // report.
        val host = response.operation.name().name()
        if (response.hasErrors()) {
            try {
                Timber.i("%s/%s", host, describeErrors(response.errors))

                val firstError = response.errors?.firstOrNull()
                // A code attribute that is missing, or is not a BigDecimal, becomes -1 here.
                val customCode = firstError?.customAttributes?.get("code") as? BigDecimal ?: BigDecimal("-1")

                exception.withCodeValue(customCode)
                // An unavailable upstream service is reported as a time-out
                firstError?.message?.let { if (it.contains("ServiceDependencyUnavailable")) exception.withCode(ErrorCode.COMMAND_TIME_OUT) }

                val errorList = response.errors?.map {
                    val path = it.customAttributes["path"]
                    // Unlike the first-error code above, any value is accepted through toString,
                    // so a non-BigDecimal code keeps its text in the report while the exception
                    // gets -1.
                    val internalCode = it.customAttributes["code"]?.toString() ?: "-1"
                    val message = it.message
                    // A path that is missing or not a list yields an empty list rather than null.
                    val pathList = when (path) {
                        is List<*> -> path.map { it.toString() }
                        else -> emptyList()
                    }
                    GraphQlError(internalCode, message, pathList)
                }
                CrashReporter.recordQueryFailure(exception, errorList, host)
            } catch (e: Exception) {
                Timber.i("${response.errors} $e ${response.errors?.firstOrNull()?.message ?: ""}")
                // The fallback report keeps only each message, with code -1 and no path, and
                // records the caught exception instead of the prepared one.
                val errorList = response.errors?.map {
                    GraphQlError("-1", it.message, null)
                }
                CrashReporter.recordQueryFailure(e, errorList, host)
            }

            // Thrown whenever errors exist, whether or not reporting succeeded.
            throw exception
        }
        return response
    }

    @Throws(NetworkException::class)
    fun <T> handleErrorResponse(response: Response<T>): Response<T> {

        val exception = NetworkException()
        val host = response.operation.name().name()
        if (response.hasErrors()) {
            try {
                Timber.i("%s/%s", host, describeErrors(response.errors))
                val error = response.errors?.firstOrNull()

                // Only the first error decides the exception's code; every error is parsed again
                // below for the report.
                val parsed = error.parseError()

                // The when has no else branch, so it must name every ErrorCodeTable entry, and a
                // new table entry needs a branch here.
                exception.withCode(when (parsed.code) {
                    ERR_UNKNOWN -> ErrorCode.UNKNOWN
                    ERR_ITEM_NOT_FOUND -> ErrorCode.DATA_NOT_FOUND
                    ERR_ITEM_RESERVED -> ErrorCode.USER_NOT_LOGGED
                    ERR_UNSPECIFIED -> ErrorCode.MISSING_AUTH_TOKEN
                    ERR_INVALID_INPUT,
                    ERR_CHECKSUM_FAILURE,
                    ERR_INVALID_HOST -> ErrorCode.BAD_VALUE_ERROR
                    ERR_ITERATOR_INVALID,
                    ERR_NO_DELIVERY_POINTS_AVAILABLE,
                    ERR_INVALID_INTERVAL,
                    ERR_SERVER_ERROR -> ErrorCode.SERVER_DOWN
                    ERR_REQUEST_TIME_OUT -> ErrorCode.COMMAND_TIME_OUT
                })

                // An unavailable upstream service is reported as a time-out
                parsed.message?.let { if (it.contains("ServiceDependencyUnavailable")) exception.withCode(ErrorCode.COMMAND_TIME_OUT) }

                val errorList = response.errors?.map { error ->
                    val parsedError = error.parseError()
                    if (parsedError.message?.isEmpty() == true) {
                        // An empty, non-null message is replaced by the first response error's
                        // string form, even for later errors; a null message stays null.
                        GraphQlError(parsedError.code.value.toString(), response.errors?.firstOrNull().toString(), parsedError.path)
                    } else {
                        GraphQlError(parsedError.code.value.toString(), parsedError.message, parsedError.path)
                    }
                }
                CrashReporter.recordQueryFailure(exception, errorList, host)
            } catch (e: Exception) {
                Timber.i("${response.errors} $e ${response.errors?.firstOrNull()?.message ?: ""}")
                val errorList = response.errors?.map {
                    GraphQlError("-1", it.message, null)
                }
                CrashReporter.recordQueryFailure(e, errorList, host)
            }

            throw exception
        }
        return response
    }

    /**
     * Works on a nullable receiver: for a null error the extensions are null, the code falls back
     * to -1 and the error is reported as unknown.
     */
    fun Error?.parseError(): ParsedError {
        // A value that is not a LinkedHashMap is treated as missing, which leaves the message null
        // and the path empty.
        val extensions = this?.customAttributes?.get("extensions") as? LinkedHashMap<String, Any>

        val wrappedError = extensions?.get("wrappedError") as? LinkedHashMap<String, Any>

        val message = wrappedError?.get("Message") as? String
        val path = when (val pathList = wrappedError?.get("Path")) {
            is List<*> -> pathList.map { it.toString() }
            else -> emptyList()
        }

        // Errors without a code that mention an invalid token are treated as code 4006
        val errorCode = (extensions?.get("code") as? String)?.toIntOrNull()
                ?: if (this?.message?.contains("token invalid") == true) 4006 else -1

        // For example, a code of "abc" fails toIntOrNull and falls back to the message check,
        // giving 4006 or -1; a number with no matching table entry becomes ERR_UNKNOWN.
        val parsedCode = ErrorCodeTable.values().firstOrNull { errCode -> errCode.value == errorCode } ?: ERR_UNKNOWN

        // The error's raw attributes, locations and message are reported, but parsing still
        // returns a result.
        if (parsedCode == ERR_UNKNOWN || extensions == null) {
            CrashReporter.recordException(Exception("Unknown code")) { e ->
                e.key("customAttributes", this@parseError?.customAttributes?.toString() ?: "")
                e.key("locations", this@parseError?.locations?.toString() ?: "")
                e.key("message", this@parseError?.message ?: "")
            }
        }

        return ParsedError(parsedCode, message, path)
    }

    /**
     * Returns null for a null list; otherwise gives one string per error, its message followed by
     * its custom attribute entries.
     */
    fun describeErrors(errors: List<Error>?) = errors?.map { "${it.message} ${it.customAttributes.entries}" }

    /**
     * The path is never null; it is empty when the wrapped error has no list path.
     */
    class ParsedError(val code: ErrorCodeTable, val message: String?, val path: List<String>)
}
