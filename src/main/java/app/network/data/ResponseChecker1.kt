/*
 * Hands each response to GraphQlResponseHandler.handleResponse, then returns that same response
 * object.
 */
package app.network.data

import com.apollographql.apollo.api.Response
import core.result.GraphQlResponseHandler

object ResponseChecker1 : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        GraphQlResponseHandler.handleResponse(response)
        return response
    }
}
