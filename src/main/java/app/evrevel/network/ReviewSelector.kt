package app.evrevel.network

import app.cart.graphql.DownloadCsvQuery
import q3.o_2

object ReviewSelector : (o_2) -> o_2 {
    override fun invoke(response: o_2): o_2 {
        response.checkResponse()
        // A null payload or absent error field is checked as 0.
        throwForStatus(
            ((response.b as DownloadCsvQuery.Data?)
                ?.deviceQuery?.error) ?: 0
        )
        return response
    }
}
