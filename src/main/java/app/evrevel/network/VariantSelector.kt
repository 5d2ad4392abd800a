package app.evrevel.network

import app.cart.graphql.SetSelectedEvreVelMutation
import q3.o_2

object VariantSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // A payload of another type fails the cast; a null gives 0.
        throwForStatus(
            ((response.b as SetSelectedEvreVelMutation.MutationData?)
                ?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
