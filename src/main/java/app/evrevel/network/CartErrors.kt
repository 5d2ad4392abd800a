/*
 * Turns failed network results into a thrown NetworkException. checkResponse handles GraphQL
 * responses that carry errors, and throwForStatus handles a numeric status. Each logs before it
 * throws and returns normally when nothing is wrong.
 */
package app.evrevel.network

import com.apollographql.apollo.api.Response
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import core.result.GraphQlError
import logging.ErrorLogger
import app.crashreport.CrashReporter

internal fun Response<*>.checkResponse() {
    if (hasErrors()) {
        ErrorLogger.logMessage("$errors")
        // Only the first error's message decides between the timeout code and the server-down
        // code.
        val isTimeoutError = errors?.firstOrNull()?.message?.contains("ServiceDependencyUnavailable") == true
        val exception = NetworkException()
        if (isTimeoutError) {
            exception.withCode(ErrorType.ErrorCode.COMMAND_TIME_OUT)
        } else {
            exception.withCode(ErrorType.ErrorCode.SERVER_DOWN)
        }
        CrashReporter.recordQueryFailure(
            exception,
            errors?.map { GraphQlError(code = "-1", message = it.message, null) },
            operation.name().name()
        )
        throw exception
    }
}

/**
 * Returns quietly for 0. Status 1 throws with AUTH_ERROR and 2 with UNKNOWN; any other nonzero
 * status throws with no code set.
 */
internal fun throwForStatus(status: Int) {
    if (status != 0) {
        val exception = NetworkException()
        // 0 means no status; other codes are the ordinal plus one
        when (status - 1) {
            0 -> exception.withCode(ErrorType.ErrorCode.AUTH_ERROR)
            1 -> exception.withCode(ErrorType.ErrorCode.UNKNOWN)
        }
        ErrorLogger.logException(exception)
        throw exception
    }
}
