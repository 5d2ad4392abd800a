package app.evrevel.network

import app.cart.graphql.EndShoppingMutation
import q3.o_2

object SkuSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // Missing payload or error field falls back to status 0 here.
        throwForStatus(
            ((response.b as EndShoppingMutation.Data?)
            ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
