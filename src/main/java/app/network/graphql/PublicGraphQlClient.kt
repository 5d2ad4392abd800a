/*
 * Sends GraphQL mutations, queries and subscriptions through GraphQlClientBase, using an
 * ErrorRemoteSource for two jobs: supplying a readMessage value passed with each request, and
 * receiving reportNetworkError for each failure or subscription retry. The transport is the only
 * state, shared by all three operations, and each path reads it before building its operation.
 */
package app.network.graphql

import app.data.remote.ErrorRemoteSource
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Subscription
import core.result.fetchAndHandleErrors
import core.result.subscriptionRetry
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import kotlinx.coroutines.flow.Flow

class PublicGraphQlClient(
    private val transport: ErrorRemoteSource,
) : GraphQlClientBase() {
    /**
     * readMessage is called inside the block rather than once per method call, so the value is
     * read afresh whenever fetchAndHandleErrors runs the block.
     */
    override suspend fun <D : Operation.Data, T, V : Operation.Variables> sendMutation(
        operation: Mutation<D, T, V>,
        transform: (Response<T>) -> Response<T>,
    ): Response<T> =
        fetchAndHandleErrors(attempts = 2, block = {
            val remoteUrl = transport.readMessage()
            mutationC(operation, remoteUrl, transform)
        }, onError = { transport.reportNetworkError(it) })

    /**
     * Same flow as sendMutation, with cachePolicy passed to queryC as the fetch policy ahead of
     * transform.
     */
    override suspend fun <D : Operation.Data, T, V : Operation.Variables> sendQuery(
        query: Query<D, T, V>,
        cachePolicy: HttpCachePolicy.Policy,
        transform: (Response<T>) -> Response<T>,
    ): Response<T> =
        fetchAndHandleErrors(attempts = 2, block = {
            val remoteUrl = transport.readMessage()
            this.queryC(query, remoteUrl, cachePolicy, transform)
        }, onError = { transport.reportNetworkError(it) })

    override suspend fun subscriptionFlow(subscription: Subscription<*, *, *>): Flow<Response<Any?>> =
        subscriptionRetry {
            // Read inside the subscriptionRetry block, so each rebuilt subscription gets a freshly
            // read value.
            val remoteUrl = transport.readMessage()
            createSubscription(subscription as Subscription<Operation.Data, Any?, Operation.Variables>, remoteUrl, { it })
                .handleRetrySubscription(onRetry = { transport.reportNetworkError(it) })
        }
}
