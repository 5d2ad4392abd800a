/*
 * Checks a DownloadCsvQuery response, passing deviceQuery.error to throwForStatus, with 0 when any
 * part of that path is null, and returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.DownloadCsvQuery
import com.apollographql.apollo.api.Response
object ReviewSelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as DownloadCsvQuery.Data?)
                ?.deviceQuery?.error) ?: 0
        )
        return response
    }
}
