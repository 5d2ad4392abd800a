/*
 * Checks a DownloadPdfQuery response, passing deviceQuery.error to throwForStatus, with 0 when any
 * part of that path is null, and returns it unchanged.
 */
package app.evrevel.network

import app.cart.graphql.DownloadPdfQuery
import com.apollographql.apollo.api.Response
object RatingSelector : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        response.checkResponse()
        throwForStatus(
            ((response.data as DownloadPdfQuery.Data?)
            ?.deviceQuery?.error) ?: 0
        )
        return response
    }
}
