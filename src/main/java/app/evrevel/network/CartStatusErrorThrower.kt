/*
 * After checkResponse, throws a NetworkException whenever a GetCartSubscriptionQuery response
 * carries any cartSubscription value, logging it first. Only a null status, or null data, lets the
 * response through unchanged. No throwForStatus step runs here.
 */
package app.evrevel.network

import app.cart.graphql.GetCartSubscriptionQuery
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType.ErrorCode
import timber.log.Timber
import com.apollographql.apollo.api.Response
object CartStatusErrorThrower : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        when (val status = (response.data as GetCartSubscriptionQuery.GetCartSubscriptionData?)
            ?.cartSubscription) {
            null -> Unit
            else -> throw NetworkException().also {
                // Ordinals 0 to 3 pick a code by enum declaration order; any other ordinal leaves
                // withCode uncalled.
                when (status.ordinal) {
                    0 -> it.withCode(ErrorCode.DATA_NOT_FOUND)
                    1 -> it.withCode(ErrorCode.BAD_VALUE_ERROR)
                    2 -> it.withCode(ErrorCode.SERVER_DOWN)
                    3 -> it.withCode(ErrorCode.UNKNOWN)
                }
                Timber.e(it)
            }
        }
        return response
    }
}
