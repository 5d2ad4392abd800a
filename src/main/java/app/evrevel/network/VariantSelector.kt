/*
 * Checks a SetSelectedEvreVelMutation response, reading MutationData's deviceMutation.error for
 * throwForStatus, with 0 when any part of that path is null, then returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.SetSelectedEvreVelMutation
import com.apollographql.apollo.api.Response
object VariantSelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as SetSelectedEvreVelMutation.MutationData?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
