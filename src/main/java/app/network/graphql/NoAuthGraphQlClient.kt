/*
 * Implements the GraphQlClientBase send operations for requests that carry no extra per-request
 * value. Mutations and queries go through a retrying fetch helper, and subscriptions are rebuilt
 * through subscriptionRetry. The class holds no fields, so calls need no setup or ordering, and
 * every error path ends at ErrorType.
 */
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
import kotlinx.coroutines.flow.Flow

/**
 * Both requests go through fetchAndHandleErrors with attempts 2, and failures are mapped by
 * ErrorType.handleError instead of being reported through a remote source.
 */
class NoAuthGraphQlClient : GraphQlClientBase() {
    // Requests are sent without the second (token) argument.
    override suspend fun <D : Operation.Data, T, V : Operation.Variables> sendMutation(
        operation: Mutation<D, T, V>,
        transform: (Response<T>) -> Response<T>,
    ): Response<T> =
        fetchAndHandleErrors(attempts = 2, block = {
            mutationC(operation, checkForErrors = transform)
        }, onError = { ErrorType.handleError(it) })

    /**
     * Passes the caller's cachePolicy as the fetcher and transform as checkForErrors, so cache
     * behaviour and response checks stay the caller's choice.
     */
    override suspend fun <D : Operation.Data, T, V : Operation.Variables> sendQuery(
        query: Query<D, T, V>,
        cachePolicy: HttpCachePolicy.Policy,
        transform: (Response<T>) -> Response<T>,
    ): Response<T> =
        fetchAndHandleErrors(attempts = 2, block = {
            this.queryC(query, fetcher = cachePolicy, checkForErrors = transform)
        }, onError = { ErrorType.handleError(it) })

    /**
     * Whenever subscriptionRetry runs this block, a new subscription is created, and
     * handleRetrySubscription passes each retry cause to ErrorType.
     */
    override suspend fun subscriptionFlow(subscription: Subscription<*, *, *>): Flow<Response<Any?>> =
        subscriptionRetry {
            // Null goes where PublicGraphQlClient passes its readMessage value, and { it } leaves
            // each response unchanged.
            createSubscription(subscription as Subscription<Operation.Data, Any?, Operation.Variables>, null, { it }).handleRetrySubscription(
                onRetry = { ErrorType.handleError(it) },
            )
        }
}
