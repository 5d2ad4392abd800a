/*
 * Checks a GetCartByQrQuery response, passing publicQuery.error to throwForStatus, with 0 when any
 * part of that path is null, then returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.GetCartByQrQuery
import com.apollographql.apollo.api.Response
object CartTotalSelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as GetCartByQrQuery.QueryData?)
                ?.publicQuery?.error) ?: 0
        )
        return response
    }
}
