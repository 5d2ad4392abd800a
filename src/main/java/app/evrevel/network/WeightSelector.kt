package app.evrevel.network

import app.cart.graphql.CopyAccessMutation
import q3.o_2

object WeightSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // A null payload or absent error field counts as status 0.
        throwForStatus(
            ((response.b as CopyAccessMutation.Data?)
            ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
