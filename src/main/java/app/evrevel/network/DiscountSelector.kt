/*
 * Checks a GetCartsQuery response, passing the error in deviceQuery's getCartsFragment to
 * throwForStatus, with 0 when any part of that path is null, then returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.GetCartsQuery
import com.apollographql.apollo.api.Response
object DiscountSelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as GetCartsQuery.GetCartsData?)
                ?.deviceQuery?.fragments?.getCartsFragment?.error) ?: 0
        )
        return response
    }
}
