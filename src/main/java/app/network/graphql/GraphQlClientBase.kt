/*
 * Declares the suspend operations every concrete GraphQL client must supply: sending a mutation or
 * query with a caller-given transform on the response, and opening a subscription as a Flow of
 * responses.
 */
package app.network.graphql

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Subscription
import kotlinx.coroutines.flow.Flow

abstract class GraphQlClientBase : GraphQlClient() {
    abstract suspend fun <D : Operation.Data, T, V : Operation.Variables> sendMutation(
        operation: Mutation<D, T, V>,
        transform: (Response<T>) -> Response<T>
    ): Response<T>

    /**
     * Callers that omit cachePolicy get CACHE_FIRST; overriding functions inherit this default and
     * cannot declare another.
     */
    abstract suspend fun <D : Operation.Data, T, V : Operation.Variables> sendQuery(
        query: Query<D, T, V>,
        cachePolicy: HttpCachePolicy.Policy = HttpCachePolicy.CACHE_FIRST,
        transform: (Response<T>) -> Response<T>
    ): Response<T>

    abstract suspend fun subscriptionFlow(operation: Subscription<*, *, *>): Flow<Response<Any?>>
}
