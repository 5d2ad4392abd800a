/*
 * Checks a CopyAccessMutation response, passing deviceMutation.error to throwForStatus, with 0
 * when any part of that path is null, and returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.CopyAccessMutation
import com.apollographql.apollo.api.Response
object WeightSelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as CopyAccessMutation.Data?)
            ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
