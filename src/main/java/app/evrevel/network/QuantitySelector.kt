package app.evrevel.network

import app.cart.graphql.CancelShareRightsForMutation
import q3.o_2

object QuantitySelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // A payload of another type fails the cast; a null gives status 0.
        throwForStatus(
            ((response.b as CancelShareRightsForMutation
            .CancelShareRightsData?)?.deviceMutation?.error) ?: 0
        )
        return response
    }
}
