package app.evrevel.network

import app.cart.graphql.AddRightsToEvreVelMutation
import q3.o_2

object PriceSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // The status check runs after checkResponse; a null payload yields status 0.
        throwForStatus(
            ((response.b as AddRightsToEvreVelMutation.Data?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
