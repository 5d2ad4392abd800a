/*
 * Validates a GetCartDetailQuery response in two stages. First, checkResponse runs, then
 * throwForStatus gets deviceQuery.error, or 0 when that path is null. Second, any non-null
 * getCart.errors throws a NetworkException. A response that passes both stages is returned
 * unchanged.
 */
package app.evrevel.network

import app.cart.graphql.GetCartDetailQuery
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType.ErrorCode
import timber.log.Timber
import com.apollographql.apollo.api.Response
object CartErrorThrower : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as GetCartDetailQuery.Data?)
                ?.deviceQuery?.error) ?: 0
        )
        // Any error reported for the cart itself is turned into a NetworkException
        when (val errors = (response.data as GetCartDetailQuery.Data?)
            ?.deviceQuery?.deviceQuery?.getCart?.errors
        ) {
            null -> Unit
            else -> throw NetworkException().also {
                // Codes follow the declaration order of the errors enum, so reordering its
                // constants changes the mapping; an ordinal above 3 still throws, but without
                // calling withCode.
                when (errors.ordinal) {
                    0 -> it.withCode(ErrorCode.UNAUTHORIZED)
                    1 -> it.withCode(ErrorCode.DATA_NOT_FOUND)
                    2 -> it.withCode(ErrorCode.BAD_VALUE_ERROR)
                    3 -> it.withCode(ErrorCode.UNKNOWN)
                }
                // Runs inside also, so the exception is logged before it is thrown.
                Timber.e(it)
            }
        }
        return response
    }
}
