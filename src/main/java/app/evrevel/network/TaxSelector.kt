package app.evrevel.network

import app.cart.graphql.ChangeOwnershipMutation
import q3.o_2

object TaxSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // Missing payload or error field falls back to status 0 here.
        throwForStatus(
            ((response.b as ChangeOwnershipMutation.Data?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
