package app.evrevel.network

import app.cart.graphql.AddItemsToCartMutation
import q3.o_2

object ItemCountSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // Missing payload or error field falls back to status 0 here.
        throwForStatus(
            ((response.b as AddItemsToCartMutation.Data?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
