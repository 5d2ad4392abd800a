package app.evrevel.network

import app.cart.graphql.GetCartQuery
import q3.o_2

object CurrencySelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // A null payload or absent error field is checked as 0.
        throwForStatus(
            ((response.b as GetCartQuery.Data?)
                ?.deviceQuery?.error) ?: 0
        )
        return response
    }
}
