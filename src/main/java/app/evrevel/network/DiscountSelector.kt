package app.evrevel.network

import app.cart.graphql.GetCartsQuery
import q3.o_2

object DiscountSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // The error is read through the fragment; any null link gives status 0.
        throwForStatus(
            ((response.b as GetCartsQuery.GetCartsData?)
                ?.deviceQuery?.fragments?.getCartsFragment?.error) ?: 0
        )
        return response
    }
}
