/*
 * Checks an AddItemsToCartMutation response, passing deviceMutation.error to throwForStatus, with
 * 0 when any part of that path is null, then returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.AddItemsToCartMutation
import com.apollographql.apollo.api.Response
object ItemCountSelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as AddItemsToCartMutation.Data?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
