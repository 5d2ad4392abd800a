/*
 * Logs and reports GraphQL errors, then returns the response.
 */
package app.network.data

import com.apollographql.apollo.api.Response
import com.quarirel.core.data.network.NetworkException
import app.crashreport.CrashReporter
import core.result.GraphQlError
import logging.ErrorLogger
import java.math.BigDecimal

object ErrorLoggingMapper : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        // This exception object is used only when the response has errors.
        val error = NetworkException()
        val operationName = response.operation.name().name()
        if (response.hasErrors()) {
            try {
                val errorList = response.errors?.map { "${it.message} ${it.customAttributes.entries}" }
                ErrorLogger.log("$operationName/$errorList")

                // The code is read only from the first error, and only when it is a BigDecimal.
                // Any other type, or no code, gives -1.
                val code: BigDecimal = response.errors?.firstOrNull()?.customAttributes?.get("code") as? BigDecimal ?: BigDecimal("-1")
                error.withCodeValue(code)

                CrashReporter.recordQueryFailure(
                    error,
                    response.errors?.map {
                        // Each error's code here is turned into a string whatever its type, so
                        // these codes can differ from the BigDecimal code above.
                        GraphQlError(
                            it.customAttributes["code"]?.toString() ?: "-1",
                            it.message,
                            null
                        )
                    },
                    operationName
                )
            } catch (e: Exception) {
                // If formatting or reporting fails, this logs the raw error list, the exception
                // and the first error's message. It then reports the exception itself, with every
                // code set to -1.
                ErrorLogger.log(response.errors.toString() + " " + e + " " + (response.errors?.firstOrNull()?.message ?: ""))
                CrashReporter.recordQueryFailure(
                    e,
                    response.errors?.map { GraphQlError("-1", it.message, null) },
                    operationName
                )
            }
        }

        // The same response is returned whether or not it had errors, so callers can chain further
        // mappers.
        return response
    }
}
