package app.evrevel.network

import app.cart.graphql.GetCartByQrQuery
import q3.o_2

object CartTotalSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // A null payload or absent error field is checked as 0.
        throwForStatus(
            ((response.b as GetCartByQrQuery.QueryData?)
                ?.publicQuery?.error) ?: 0
        )
        return response
    }
}
