/*
 * Implements the GraphQL client's mutation, query and subscription calls, reading an auth token
 * from TokenStore for each request. Mutations and queries run inside fetchAndHandleErrors with an
 * argument of 2, sending the token to mutationC or queryC and reporting errors to the store's
 * onNetworkError. Subscriptions are created inside subscriptionRetry and pass retries to the same
 * onNetworkError.
 */
package app.network.graphql

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import app.data.remote.TokenStore
import app.network.data.ErrorLoggingMapper
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Subscription
import core.result.fetchAndHandleErrors
import core.result.subscriptionRetry
import kotlinx.coroutines.flow.Flow

class DeviceGraphQlClient(private val dataSource: TokenStore): GraphQlClientBase() {
    override suspend fun <D : Operation.Data, T, V : Operation.Variables> sendMutation(
        operation: Mutation<D, T, V>,
        transform: (Response<T>) -> Response<T>
    ): Response<T> {
        // The token is read inside the block, so each run of the block uses the token stored at
        // that moment rather than one captured before the call.
        return fetchAndHandleErrors(
            2,
            block = {
                val token = dataSource.readToken()
                mutationC(
                    mutation = operation,
                    authToken = token,
                    checkForErrors = transform,
                )
            },
            onError = dataSource::onNetworkError
        )
    }

    override suspend fun <D : Operation.Data, T, V : Operation.Variables> sendQuery(
        query: Query<D, T, V>,
        cachePolicy: HttpCachePolicy.Policy,
        transform: (Response<T>) -> Response<T>
    ): Response<T> {
        // cachePolicy is passed on as the fetcher and transform as checkForErrors, so each caller
        // controls cache use and response checking per query.
        return fetchAndHandleErrors(
            2,
            block = {
                val token = dataSource.readToken()
                queryC(
                    query = query,
                    authToken = token,
                    fetcher = cachePolicy,
                    checkForErrors = transform,
                )
            },
            onError = dataSource::onNetworkError,
        )
    }

    override suspend fun subscriptionFlow(operation: Subscription<*, *, *>): Flow<Response<Any?>> {
        return subscriptionRetry {
            val token = dataSource.readToken()
            // The unchecked cast turns the star-projected subscription into the concrete type
            // createSubscription takes; checkForErrors calls ErrorLoggingMapper and returns the
            // response unchanged.
            createSubscription(
                subscription = operation as Subscription<Operation.Data, Any?, Operation.Variables>,
                authToken = token,
                checkForErrors = { ErrorLoggingMapper(it); it },
            ).handleRetrySubscription(
                onRetry = dataSource::onNetworkError
            )
        }
    }
}
