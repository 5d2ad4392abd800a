package invoice.client

import app.crashreport.CrashReporter
import com.apollographql.apollo.api.Response
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import core.result.GraphQlError
import logging.ErrorLogger

/**
 * The checks that every invoice query's response goes through (its callers name them so).
 */
object NetworkErrorHandler {

/**
 * Throws appropriate NetworkException and logs to CrashReporter.
 *
 * @param response GraphQL response to check for errors
 * @throws NetworkException if response contains errors
 */
fun checkErrors(response: Response<*>) {
    if(response.hasErrors()) {
        val errorMsg = response.errors.toString()
        ErrorLogger.logError(errorMsg)

        // Only the first error's message is checked. A match maps to COMMAND_TIME_OUT, and any
        // other error maps to SERVER_DOWN.
        val isServiceDependencyIssue = response.errors?.firstOrNull()?.message?.contains("ServiceDependencyUnavailable") == true

        val errorCode = if(isServiceDependencyIssue) ErrorType.ErrorCode.COMMAND_TIME_OUT else ErrorType.ErrorCode.SERVER_DOWN
        val networkException = NetworkException(errorCode)
        // Stays null when the response has no error list. Each entry gets "-1" as its extensions
        // value.
        val graphQlErrors= response.errors?.map { error->
            GraphQlError(
                code = "-1",
                message = error.message,
                null
            )
        }
        // Reported before the throw, so the failure is recorded even if the caller swallows the
        // exception. requestUrl receives the operation name.
        CrashReporter.recordQueryFailure(
            e = networkException,
            errors = graphQlErrors,
            queryName = response.operation.name().name()
        )

        throw networkException
    }
}

/**
 * Maps NetworkStatus to NetworkException and throws; does nothing for a null status.
 *
 * @param networkStatus The network status to map
 */
fun checkStatusCode(networkStatus: NetworkStatus?) {
    if(networkStatus != null) {
        val errorCode =
            when(networkStatus) {
                NetworkStatus.AUTHENTICATION_ERROR -> ErrorType.ErrorCode.AUTH_ERROR
                NetworkStatus.NETWORK_UNREACHABLE -> ErrorType.ErrorCode.COMMAND_TIME_OUT
                NetworkStatus.SERVER_DOWN -> ErrorType.ErrorCode.COMMAND_TIME_OUT
                NetworkStatus.REQUEST_INTERRUPTED -> ErrorType.ErrorCode.UNKNOWN
                NetworkStatus.UNKNOWN -> ErrorType.ErrorCode.UNKNOWN
            }

        val exception = NetworkException(errorCode)
        ErrorLogger.logException(exception)

        throw exception
    }
}
}
