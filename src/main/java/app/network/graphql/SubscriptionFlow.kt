/*
 * Creates a subscription with a value read from the client's transport. Each error passed to the
 * retry handler is sent to the transport's network-error reporting.
 */
package app.network.graphql

import com.apollographql.apollo.api.Response
import app.network.apollo.TypedTypes

suspend fun PublicGraphQlClient.subscriptionFlow(data: TypedTypes<Any, Any, Any>, transform: (Response<Any>) -> Response<Any>) = createSubscription(data, transport.readMessage(), transform).handleRetrySubscription {
    transport.reportNetworkError(it)
}
