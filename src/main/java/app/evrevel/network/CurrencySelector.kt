/*
 * Checks a GetCartQuery response, passing deviceQuery.error to throwForStatus, with 0 when any
 * part of that path is null, and returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.GetCartQuery
import com.apollographql.apollo.api.Response
object CurrencySelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as GetCartQuery.Data?)
                ?.deviceQuery?.error) ?: 0
        )
        return response
    }
}
