/*
 * Reports non-fatal errors and events to Firebase Crashlytics. The public entry points first drop
 * errors the app already expects, such as network failures and cancellations. They then funnel
 * into recordException, which runs an optional key block against Crashlytics before recording, so
 * the keys are set ahead of the report.
 */
package app.crashreport

import android.util.Log
import app.logging.ErrorLogger
import com.quarirel.core.data.network.NetworkException
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import core.result.ErrorType
import core.result.GraphQlError
import java.util.concurrent.CancellationException

object CrashReporter {

    fun recordIfUnexpected(
        exception: Throwable,
        block: ((KeyValueBuilder) -> Unit)? = null,
    ) {
        // Kotlin coroutine cancellation is a java.util.concurrent.CancellationException, so
        // cancelled work is skipped along with network failures.
        val isExpectedError =
            exception is NetworkException ||
                exception is CancellationException
        if (!isExpectedError) {
            recordException(exception, block)
        }
    }

    /**
     * e may be null; the keys are then still written, but recordException only logs a warning and
     * no exception is recorded.
     */
    fun recordQueryFailure(e: Exception?, errors: List<GraphQlError>?, queryName: String) {
        // Network errors that are already handled are not recorded.
        if (e is NetworkException && e.code in listOf(ErrorType.DATA_NOT_FOUND, ErrorType.AUTH_ERROR, ErrorType.MISSING_AUTH_TOKEN, ErrorType.AUTH_SERVER_ERROR, ErrorType.MOBILE_DEVICE_NOT_FOUND, ErrorType.COMMAND_TIME_OUT)) return

        recordException(e) { builder ->
            builder.key(
                key = "queryName",
                value = queryName,
            )

            // Keys are numbered from one, so the second error yields "2. error code" and "2. error
            // message".
            errors?.forEachIndexed { index, error ->
                val position = index + 1
                builder.key("$position. error code", error.code)
                builder.key("$position. error message", error.message ?: "")
            }
        }

        // A null list is logged as the text "null".
        ErrorLogger.logMessage(errors.toString())
    }

    /**
     * Records an event that is not a failure of the app (such as a user logged out by the server),
     * with its keys, as a non-fatal report.
     */
    fun recordEvent(event: Throwable, block: (KeyValueBuilder) -> Unit) {
        recordException(event, block)
    }

    fun recordException(exception: Throwable?, block: ((KeyValueBuilder) -> Unit)? = null) {
        // Fails loudly when Crashlytics is not registered with the default FirebaseApp, rather
        // than silently dropping the report.
        val crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

        block?.invoke(KeyValueBuilder(crashlytics))

        if (exception != null) {
            crashlytics.recordException(exception)
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "A null value was passed to recordException. Ignoring.",
            )
        }
    }
}
