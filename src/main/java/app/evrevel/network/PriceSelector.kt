/*
 * Checks an AddRightsToEvreVelMutation response, passing deviceMutation.error to throwForStatus,
 * with 0 when any part of that path is null, then returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.AddRightsToEvreVelMutation
import com.apollographql.apollo.api.Response
object PriceSelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as AddRightsToEvreVelMutation.Data?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
