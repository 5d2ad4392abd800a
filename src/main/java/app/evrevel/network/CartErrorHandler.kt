/*
 * Suspending entry point that forwards a NetworkException to ErrorType.handleError.
 */
package app.evrevel.network

import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType

suspend fun CartErrorHandler(error: NetworkException) {
    ErrorType.handleError(error)
}
