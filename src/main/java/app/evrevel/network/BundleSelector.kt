package app.evrevel.network

import app.cart.graphql.CreateCartMutation
import q3.o_2

object BundleSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // A null payload or absent error field is checked as 0.
        throwForStatus(
            ((response.b as CreateCartMutation.Data?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
