package app.network.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Subscription
import core.result.ErrorType
import core.result.fetchAndHandleErrors
import core.result.subscriptionRetry
import com.apollographql.apollo.api.cache.http.HttpCachePolicy

/**
 * Both requests go through fetchAndHandleErrors with retryCount 2, and failures are mapped by
 * ErrorType.handle instead of being reported through a remote source.
 */
class NoAuthGraphQlClient : GraphQlClientBase() {
    // Requests are sent without the second (token) argument.
    override suspend fun <D : Operation.Data, T, V : Operation.Variables> sendMutation(
        operation: Mutation<D, T, V>,
        transform: ((Response<T>?) -> Response<T>?)?,
    ): Response<T> =
        fetchAndHandleErrors(retryCount = 2, fetch = {
            mutation(operation, transform = transform)
        }, mapper = { ErrorType.handle(it) })

    override suspend fun <D : Operation.Data, T, V : Operation.Variables> sendQuery(
        query: Query<D, T, V>,
        cachePolicy: HttpCachePolicy.Policy,
        transform: ((Response<T>?) -> Response<T>?)?,
    ): Response<T> =
        fetchAndHandleErrors(retryCount = 2, fetch = {
            this.query(query, cachePolicy = cachePolicy, transform = transform)
        }, mapper = { ErrorType.handle(it) })

    override suspend fun subscriptionFlow(subscription: Subscription<*, *, *>): Any =
        subscriptionRetry {
            // Null is passed where PublicGraphQlClient passes a URL read from its transport; the
            // lambda returns its input unchanged.
            handleRetrySubscription(
                flow = createSubscription(subscription, null, { it }),
                errorMapper = ErrorType::handle,
            )
        }
}
