/*
 * Forwards a NetworkException to ErrorType.handleError, suspending until it returns.
 */
package app.evrevel.network

import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType

internal object CartsErrorSubscriber {
    suspend operator fun invoke(error: NetworkException) {
        ErrorType.handleError(error)
    }
}
