/*
 * Validates GetDeviceSubscriptionQuery responses. After checkResponse throws on GraphQL errors, a
 * present getDeviceSubscription value becomes a status code and causes a throw. The response
 * passes through only when that value is null.
 */
package app.evrevel.network

import com.apollographql.apollo.api.Response
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import app.cart.graphql.GetDeviceSubscriptionQuery
import logging.ErrorLogger

internal object CartsErrorHandler :
    (Response<GetDeviceSubscriptionQuery.Data>) -> Response<GetDeviceSubscriptionQuery.Data> {
    override fun invoke(
        response: Response<GetDeviceSubscriptionQuery.Data>
    ): Response<GetDeviceSubscriptionQuery.Data> {
        response.checkResponse()
        val data = response.data
        // A null field gives 0. Otherwise the code is the ordinal plus one, so ordinal 0 gives
        // code 1, which maps to AUTH_ERROR.
        val code = data?.getDeviceSubscription?.let { it.ordinal + 1 } ?: 0
        if (code != 0) {
            val exception = NetworkException()
            // 0 means no status; other codes are the ordinal plus one
            when (code - 1) {
                1 -> exception.withCode(ErrorType.ErrorCode.SERVER_DOWN)
                2 -> exception.withCode(ErrorType.ErrorCode.UNKNOWN)
                0 -> exception.withCode(ErrorType.ErrorCode.AUTH_ERROR)
            }
            ErrorLogger.logException(exception)
            throw exception
        }
        return response
    }
}
