package app.evrevel.network

import app.cart.graphql.DeleteItemsFromCartMutation
import q3.o_2

object LabelSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // Missing payload or error field falls back to status 0 in this check.
        throwForStatus(
            ((response.b as DeleteItemsFromCartMutation.Data?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
